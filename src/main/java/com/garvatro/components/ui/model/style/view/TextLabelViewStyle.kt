package com.garvatro.components.ui.model.style.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text label as Compose draws it. */
data class TextLabelViewStyle(
    val textStyle: TextStyle = TextStyle.Default,
    val maxLines: Int = Int.MAX_VALUE,
    val modifier: Modifier = Modifier,
)
