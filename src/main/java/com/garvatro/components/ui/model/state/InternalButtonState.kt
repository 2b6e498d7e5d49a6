package com.garvatro.components.ui.model.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A button's label and whether it can be pressed. */
data class InternalButtonState(
    val textState: TextLabelState = TextLabelState(),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
)
