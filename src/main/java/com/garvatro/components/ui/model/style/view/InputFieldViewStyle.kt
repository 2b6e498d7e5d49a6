package com.garvatro.components.ui.model.style.view

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An input field as Compose draws it. */
data class InputFieldViewStyle(
    val textStyle: TextStyle = TextStyle.Default,
    val placeholderStyle: TextStyle = TextStyle.Default,
    val focusedBorderColor: Color = Color.Unspecified,
    val unfocusedBorderColor: Color = Color.Unspecified,
    val errorBorderColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified,
    val containerColor: Color = Color.Transparent,
    val cursorColor: Color = Color.Unspecified,
    val borderRadius: Dp = 4.dp,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val modifier: Modifier = Modifier,
)
