package com.garvatro.components.ui.model.style.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A button as Compose draws it. */
data class InternalButtonViewStyle(
    val containerColor: Color,
    val disabledContainerColor: Color,
    val successContainerColor: Color,
    val contentColor: Color,
    val disabledContentColor: Color,
    val shape: Shape,
    val textStyle: TextLabelViewStyle,
    val modifier: Modifier = Modifier,
)
