package com.garvatro.components.kmp.rememberme.shared.model.customization

import com.garvatro.components.kmp.rememberme.utils.DefaultColors

/** The merchant's appearance for the remember-me screens: colours (ARGB), fonts and corner radius. */
data class DesignTokens(
    val primary: Long = DefaultColors.PRIMARY,
    val background: Long = DefaultColors.BACKGROUND,
    val secondary: Long = DefaultColors.SECONDARY,
    val outline: Long = DefaultColors.OUTLINE,
    val border: Long = DefaultColors.BORDER,
    val fonts: Fonts = Fonts(),
    val borderRadius: Int = 8,
)
