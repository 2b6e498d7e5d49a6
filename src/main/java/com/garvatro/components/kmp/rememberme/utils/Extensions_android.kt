/*
 * Adapts shared model types to Android Compose. formatString delegates to String.format with one
 * argument, and toComposeFontFamily maps each FontFamily variant to a Compose font family,
 * building the Custom variant's family from Android font resource ids.
 */
package com.garvatro.components.kmp.rememberme.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.garvatro.components.kmp.rememberme.shared.model.customization.FontFamily
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily

/**
 * String.format uses the JVM default locale for locale-sensitive specifiers, and it throws if the
 * format string needs more than this one argument.
 */
internal fun formatString(format: String, arg: String): String = String.format(
    format,
    arg,
)

/**
 * Android implementation: Converts FontFamily to Compose FontFamily using Font resources
 */
internal fun FontFamily.toComposeFontFamily(): ComposeFontFamily {
    return when (this) {
        is FontFamily.Default -> ComposeFontFamily.Default
        is FontFamily.Serif -> ComposeFontFamily.Serif
        is FontFamily.SansSerif -> ComposeFontFamily.SansSerif
        is FontFamily.Monospace -> ComposeFontFamily.Monospace
        is FontFamily.Cursive -> ComposeFontFamily.Cursive
        is FontFamily.Custom -> {
            // The normal weight is always included. Each of the other weights and the italic style
            // below is added only when its resource id is non-null.
            val normalFont = Font(resId = normalFont, weight = FontWeight.Normal)
            val normalItalicFont = normalItalicFont?.let {
                Font(
                    resId = it,
                    weight = FontWeight.Normal,
                    style = FontStyle.Italic,
                )
            }

            val lightFont = lightFont?.let { Font(resId = it, weight = FontWeight.Light) }
            val mediumFont = mediumFont?.let { Font(resId = it, weight = FontWeight.Medium) }
            val semiBold = semiBold?.let { Font(resId = it, weight = FontWeight.SemiBold) }
            val boldFont = boldFont?.let { Font(resId = it, weight = FontWeight.Bold) }
            val extraBoldFont = extraBoldFont?.let { Font(resId = it, weight = FontWeight.ExtraBold) }

            // listOfNotNull drops the variants that are absent, so a Custom with only normalFont
            // set yields a family of one font.
            val fonts = listOfNotNull(
                normalFont,
                normalItalicFont,
                lightFont,
                mediumFont,
                semiBold,
                boldFont,
                extraBoldFont,
            )

            ComposeFontFamily(fonts = fonts)
        }
    }
}
