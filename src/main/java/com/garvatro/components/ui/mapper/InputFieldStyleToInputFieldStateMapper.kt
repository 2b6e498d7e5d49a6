/*
 * Creates a fresh InputFieldState from an InputFieldStyle. Each styled value is wrapped in its own
 * MutableState so that it can be changed at runtime.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.style.base.InputFieldStyle

class InputFieldStyleToInputFieldStateMapper(
    private val imageMapper: ImageStyleToComposableImageMapper,
) : Mapper<InputFieldStyle, InputFieldState> {
    /**
     * text and isError are not set here and start at the state's defaults, an empty string and
     * false. An icon is null when the style has none.
     */
    override fun map(from: InputFieldStyle): InputFieldState = InputFieldState(
        placeholder = mutableStateOf(from.placeholderText),
        maxLength = mutableStateOf(from.textStyle.maxLength),
        isEnabled = mutableStateOf(from.enabled),
        leadingIcon = mutableStateOf(from.leadingIconStyle?.let(imageMapper::map)),
        trailingIcon = mutableStateOf(from.trailingIconStyle?.let(imageMapper::map)),
    )
}
