/*
 * Maps the components' own text style onto Compose's TextStyle. The colour comes from an ARGB
 * Long, size and spacing are in sp, and font family, style and weight go through the utils
 * extensions.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.garvatro.components.ui.model.TextAlign
import com.garvatro.components.ui.model.style.base.TextStyle
import com.garvatro.components.ui.utils.extensions.toComposeFontStyle
import com.garvatro.components.ui.utils.extensions.toComposeFontWeight
import com.garvatro.components.ui.utils.extensions.toFontFamily

/** The components' text style as Compose's. */
internal fun TextStyle.toComposeTextStyle(): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = Color(color),
    fontSize = size.sp,
    fontFamily = fontFamily.toFontFamily(),
    fontStyle = fontStyle.toComposeFontStyle(),
    fontWeight = fontWeight.toComposeFontWeight(),
    textAlign = when (textAlign) {
        // The switch over the components' TextAlign is exhaustive, so a new alignment value will
        // not compile until it is added here. A null line height or letter spacing becomes
        // TextUnit.Unspecified, which leaves it to Compose.
        TextAlign.Start -> androidx.compose.ui.text.style.TextAlign.Start
        TextAlign.End -> androidx.compose.ui.text.style.TextAlign.End
        TextAlign.Center -> androidx.compose.ui.text.style.TextAlign.Center
        TextAlign.Justify -> androidx.compose.ui.text.style.TextAlign.Justify
    },
    lineHeight = lineHeight?.sp ?: androidx.compose.ui.unit.TextUnit.Unspecified,
    letterSpacing = letterSpacing?.sp ?: androidx.compose.ui.unit.TextUnit.Unspecified,
)
