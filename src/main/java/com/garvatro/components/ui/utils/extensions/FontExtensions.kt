/*
 * Turns the customisation FontFamily into a Compose FontFamily. Built-in families map one to one
 * through a lookup table. A Custom family is built from whichever font resource ids it sets, each
 * tied to a fixed weight, and only the normal-italic entry uses Italic. Any other value falls back
 * to the Compose default family.
 */
package com.garvatro.components.ui.utils.extensions

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily

/**
 * A null resId gives null, so listOfNotNull below drops every weight without a resource. A null
 * style becomes Normal.
 */
private fun createFont(resId: Int?, weight: androidx.compose.ui.text.font.FontWeight, style: FontStyle? = null): Font? {
    return if (resId != null) {
        Font(resId, weight, style ?: FontStyle.Normal)
    } else {
        null
    }
}

internal fun FontFamily.toFontFamily(): androidx.compose.ui.text.font.FontFamily {
    // The map finds built-in families by equality and is rebuilt on every call. A miss, including
    // every Custom value, falls through to the when.
    return mapOf(
        FontFamily.Default to androidx.compose.ui.text.font.FontFamily.Default,
        FontFamily.Serif to androidx.compose.ui.text.font.FontFamily.Serif,
        FontFamily.SansSerif to androidx.compose.ui.text.font.FontFamily.SansSerif,
        FontFamily.Monospace to androidx.compose.ui.text.font.FontFamily.Monospace,
        FontFamily.Cursive to androidx.compose.ui.text.font.FontFamily.Cursive,
    )[this]
        ?: when (this) {
            is FontFamily.Custom -> {
                // Only the set resources are kept. For example, a Custom family with just
                // normalFont and boldFont yields two Fonts: Normal/Normal and Bold/Normal.
                androidx.compose.ui.text.font.FontFamily(
                    listOfNotNull(
                        createFont(normalFont, androidx.compose.ui.text.font.FontWeight.Normal),
                        createFont(
                            normalItalicFont,
                            androidx.compose.ui.text.font.FontWeight.Normal,
                            FontStyle.Italic,
                        ),
                        createFont(
                            lightFont,
                            androidx.compose.ui.text.font.FontWeight.Light,
                        ),
                        createFont(
                            mediumFont,
                            androidx.compose.ui.text.font.FontWeight.Medium,
                        ),
                        createFont(
                            semiBold,
                            androidx.compose.ui.text.font.FontWeight.SemiBold,
                        ),
                        createFont(
                            boldFont,
                            androidx.compose.ui.text.font.FontWeight.Bold,
                        ),
                        createFont(
                            extraBoldFont,
                            androidx.compose.ui.text.font.FontWeight.ExtraBold,
                        ),
                    ),
                )
            }

            else -> androidx.compose.ui.text.font.FontFamily.Default
        }
}
