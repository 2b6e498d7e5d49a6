/*
 * Fixed fonts for each text role; each takes Font's default family and style, so they differ only
 * in weight and size in sp.
 */
package com.garvatro.components.kmp.rememberme.utils

import com.garvatro.components.kmp.rememberme.shared.model.customization.Font
import com.garvatro.components.kmp.rememberme.shared.model.customization.FontWeight

/** The remember-me texts' fonts when the merchant gives none. */
object DefaultFonts {
    val HEADLINE = Font(fontWeight = FontWeight.SemiBold, size = 20)
    val SUBHEADLINE = Font(fontWeight = FontWeight.SemiBold, size = 16)
    val FOOTNOTE = Font(size = 12)
    val BUTTON = Font(fontWeight = FontWeight.SemiBold, size = 16)
    val INPUT = Font(size = 16)
    val LABEL = Font(size = 14)
}
