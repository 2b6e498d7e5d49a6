package com.garvatro.components.ui.model.style.view

import androidx.compose.ui.Modifier

/** An input component as Compose draws it: title, field, error message and container. */
data class InputComponentViewStyle(
    val titleStyle: TextLabelViewStyle? = null,
    val inputFieldStyle: InputFieldViewStyle = InputFieldViewStyle(),
    val errorMessageStyle: TextLabelViewStyle = TextLabelViewStyle(),
    val modifier: Modifier = Modifier,
)
