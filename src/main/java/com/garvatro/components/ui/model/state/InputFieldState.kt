package com.garvatro.components.ui.model.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** What an input field holds and shows: its text, placeholder, longest input, icons, error and enabled flags. */
data class InputFieldState(
    val text: MutableState<String> = mutableStateOf(""),
    val placeholder: MutableState<String> = mutableStateOf(""),
    val maxLength: MutableState<Int?> = mutableStateOf(null),
    val isError: MutableState<Boolean> = mutableStateOf(false),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
    val leadingIcon: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null),
    val trailingIcon: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null),
)
