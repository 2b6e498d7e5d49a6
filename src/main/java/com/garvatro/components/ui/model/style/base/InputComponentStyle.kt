package com.garvatro.components.ui.model.style.base

/** An input component: its title, the field, its error message and its container. */
data class InputComponentStyle @JvmOverloads constructor(
    val titleStyle: TextLabelStyle? = null,
    val inputFieldStyle: InputFieldStyle = InputFieldStyle(),
    val errorMessageStyle: TextLabelStyle? = null,
    val containerStyle: ContainerStyle = ContainerStyle(),
    val isInputFieldOptional: Boolean = false,
)
