package com.garvatro.components.interfaces.uicustomisation.designtoken

/** The colours of the components, as ARGB values. */
data class ColorTokens(
    val primary: Long = 0xFF186AFF,
    val action: Long = primary,
    val background: Long = 0xFFFFFFFF,
    val border: Long = 0xFF949494,
    val disabled: Long = 0xFFB0B0B0,
    val error: Long = 0xFFAD283E,
    val formBackground: Long = 0xFFFFFFFF,
    val formBorder: Long = 0xFF949494,
    val inverse: Long = 0xFFFFFFFF,
    val outline: Long = 0xFF186AFF,
    val secondary: Long = 0xFF5C6B7A,
    val success: Long = 0xFF00856A,
    val text: Long = 0xFF000000,
)
