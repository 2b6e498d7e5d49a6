package com.garvatro.components.interfaces.uicustomisation.font

/** The font of one text role. */
data class Font(
    val fontFamily: FontFamily = FontFamily.Default,
    val fontStyle: FontStyle = FontStyle.Normal,
    val fontWeight: FontWeight = FontWeight.Normal,
)
