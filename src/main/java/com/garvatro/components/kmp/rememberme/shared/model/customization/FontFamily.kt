/*
 * Models a font family as a closed choice: one of five fixed families, or a Custom family that
 * carries an Int value for each weight or style.
 */
package com.garvatro.components.kmp.rememberme.shared.model.customization

sealed class FontFamily {
    data object Default : FontFamily()
    data object Cursive : FontFamily()
    data object Monospace : FontFamily()
    data object SansSerif : FontFamily()
    data object Serif : FontFamily()


    /**
     * Only normalFont is required; every other weight or style slot defaults to null when it is
     * not supplied.
     */
    data class Custom(
        val normalFont: Int,
        val normalItalicFont: Int? = null,
        val lightFont: Int? = null,
        val mediumFont: Int? = null,
        val semiBold: Int? = null,
        val boldFont: Int? = null,
        val extraBoldFont: Int? = null,
    ) : FontFamily()
}
