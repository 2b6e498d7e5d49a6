package com.garvatro.components.ui.model.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An input component's title, field and error message. */
data class InputComponentState(
    val inputFieldState: InputFieldState = InputFieldState(),
    val titleState: TextLabelState = TextLabelState(),
    val errorState: TextLabelState = TextLabelState(isVisible = mutableStateOf(false)),
    val isVisible: MutableState<Boolean> = mutableStateOf(true),
)
