/*
 * Draws a single-line Material3 outlined text field that is bound to an InputFieldState and styled
 * by an InputFieldViewStyle. The state is the source of truth: the field shows state.text, and
 * each edit is written back to the state before the caller is told. Enabled, error, placeholder
 * and icons are read from the state on every composition, so changing those MutableStates
 * recomposes the field with the new values.
 */
package com.garvatro.components.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle

/**
 * An input field. Input longer than the state's max length is cut; each change is stored in the
 * state and handed to onValueChange.
 */
@Composable
fun InputFieldView(
    onValueChange: (String) -> Unit,
    style: InputFieldViewStyle,
    state: InputFieldState,
    key: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The input is cut before it is stored, so with a maxLength of 4, pasting "123456" stores and
    // reports "1234"; a null maxLength keeps the input whole. An empty placeholder shows no
    // placeholder at all. The focused and unfocused containers share one colour, and the key, when
    // given, becomes the test tag.
    OutlinedTextField(
        value = state.text.value,
        onValueChange = { value ->
            val text = state.maxLength.value?.let { value.take(it) } ?: value
            state.text.value = text
            onValueChange(text)
        },
        modifier = style.modifier.fillMaxWidth().let { if (key != null) it.testTag(key) else it },
        enabled = state.isEnabled.value,
        textStyle = style.textStyle,
        placeholder = state.placeholder.value.takeIf { it.isNotEmpty() }?.let { { Text(it, style = style.placeholderStyle) } },
        leadingIcon = state.leadingIcon.value,
        trailingIcon = state.trailingIcon.value,
        isError = state.isError.value,
        visualTransformation = visualTransformation,
        keyboardOptions = style.keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(style.borderRadius),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = style.focusedBorderColor,
            unfocusedBorderColor = style.unfocusedBorderColor,
            errorBorderColor = style.errorBorderColor,
            disabledBorderColor = style.disabledBorderColor,
            focusedContainerColor = style.containerColor,
            unfocusedContainerColor = style.containerColor,
            cursorColor = style.cursorColor,
        ),
    )
}
