package com.garvatro.components.card.ui.component.base

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.view.InputFieldView
import com.garvatro.components.ui.view.TextLabelView

/**
 * An input of the card form: its style and state made from the component's style, its rule, and
 * the error message shown under it.
 */
abstract class InputComponentViewModel(
    inputViewMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    componentStyle: InputComponentStyle,
) : ViewModel() {
    val style: InputComponentViewStyle = inputViewMapper.map(componentStyle)
    val state: InputComponentState = inputStateMapper.map(componentStyle)

    /** Checks the given input against the component's rule. */
    abstract fun validate(text: String): ValidationResult<*>

    /** Takes the customer's input. */
    abstract fun onInputTextChanged(text: String)

    @JvmName("showError\$card_standardRelease")
    internal fun showError(message: String) {
        state.errorState.text.value = message
        state.errorState.isVisible.value = true
        state.inputFieldState.isError.value = true
    }

    @JvmName("hideError\$card_standardRelease")
    internal fun hideError() {
        state.errorState.text.value = ""
        state.errorState.isVisible.value = false
        state.inputFieldState.isError.value = false
    }

    /** The error message shown, or null. */
    val errorMessage: String?
        get() = state.errorState.text.value.takeIf { state.errorState.isVisible.value }

    @Composable
    open fun header() {
        style.titleStyle?.let { TextLabelView(viewStyle = it, viewState = state.titleState) }
    }

    @Composable
    open fun content() {
        InputFieldView(onValueChange = ::onInputTextChanged, style = style.inputFieldStyle, state = state.inputFieldState)
    }
}
