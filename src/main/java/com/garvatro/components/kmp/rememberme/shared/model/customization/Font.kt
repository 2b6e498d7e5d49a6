package com.garvatro.components.kmp.rememberme.shared.model.customization

/** The font of one remember-me text role, its size in sp. */
data class Font(
    val fontFamily: FontFamily = FontFamily.Default,
    val fontWeight: FontWeight = FontWeight.Normal,
    val fontStyle: FontStyle = FontStyle.Normal,
    val size: Int = 16,
)
