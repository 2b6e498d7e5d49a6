/*
 * Lays out an input component as a column of header, content and error label. The general overload
 * takes any header and content slots. The second overload fills them with the title label and a
 * plain InputFieldView, and it forwards onValueChange.
 */
package com.garvatro.components.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle

/** An input component: its header (the title), its content (the field), then its error message. */
@Composable
fun InputComponentContainerView(
    style: InputComponentViewStyle,
    state: InputComponentState,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    testTag: String? = null,
) {
    // A hidden component emits nothing, not even an empty column, so it takes no space.
    if (!state.isVisible.value) return
    Column(modifier = style.modifier.let { if (testTag != null) it.then(Modifier.testTag(testTag)) else it }) {
        header()
        content()
        // The error label is composed last, below the content. Whether it shows depends on
        // errorState, which InputComponentState starts hidden.
        TextLabelView(viewStyle = style.errorMessageStyle, viewState = state.errorState)
    }
}

/** An input component with its title and a plain input field. */
@Composable
fun InputComponentContainerView(
    style: InputComponentViewStyle,
    state: InputComponentState,
    onValueChange: (String) -> Unit,
) {
    // The title is drawn only when the style has a title style; otherwise the header slot is
    // empty.
    InputComponentContainerView(
        style = style,
        state = state,
        header = { style.titleStyle?.let { TextLabelView(viewStyle = it, viewState = state.titleState) } },
        content = { InputFieldView(onValueChange = onValueChange, style = style.inputFieldStyle, state = state.inputFieldState) },
    )
}
