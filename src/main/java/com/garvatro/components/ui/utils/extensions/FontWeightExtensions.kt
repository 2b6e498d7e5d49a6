/*
 * Converts each customisation FontWeight to the Compose weight of the same name, one to one.
 */
package com.garvatro.components.ui.utils.extensions

import com.garvatro.components.interfaces.uicustomisation.font.FontWeight

internal fun FontWeight.toComposeFontWeight(): androidx.compose.ui.text.font.FontWeight {
    // This when has no else branch, so it compiles only while every FontWeight case is mapped. A
    // new weight must be added here.
    return when (this) {
        FontWeight.Light -> androidx.compose.ui.text.font.FontWeight.Light
        FontWeight.Normal -> androidx.compose.ui.text.font.FontWeight.Normal
        FontWeight.Medium -> androidx.compose.ui.text.font.FontWeight.Medium
        FontWeight.SemiBold -> androidx.compose.ui.text.font.FontWeight.SemiBold
        FontWeight.Bold -> androidx.compose.ui.text.font.FontWeight.Bold
        FontWeight.ExtraBold -> androidx.compose.ui.text.font.FontWeight.ExtraBold
    }
}
