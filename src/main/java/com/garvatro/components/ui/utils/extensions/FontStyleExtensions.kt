/*
 * Maps the customisation FontStyle to Compose: Normal stays Normal, and every other value becomes
 * Italic.
 */
package com.garvatro.components.ui.utils.extensions

import com.garvatro.components.interfaces.uicustomisation.font.FontStyle

internal fun FontStyle.toComposeFontStyle(): androidx.compose.ui.text.font.FontStyle {
    return when (this) {
        FontStyle.Normal -> androidx.compose.ui.text.font.FontStyle.Normal
        else -> androidx.compose.ui.text.font.FontStyle.Italic
    }
}
