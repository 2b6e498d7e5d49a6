package com.garvatro.components.interfaces.uicustomisation.font

/** A font family for the components' texts: a system family, or the merchant's own font resources. */
sealed class FontFamily {
    object Default : FontFamily()
    object Serif : FontFamily()
    object SansSerif : FontFamily()
    object Monospace : FontFamily()
    object Cursive : FontFamily()

    /** Font resource ids for each weight and style; null for one the merchant does not give. */
    data class Custom(
        val normalFont: Int? = null,
        val normalItalicFont: Int? = null,
        val lightFont: Int? = null,
        val mediumFont: Int? = null,
        val semiBold: Int? = null,
        val boldFont: Int? = null,
        val extraBoldFont: Int? = null,
    ) : FontFamily()
}
