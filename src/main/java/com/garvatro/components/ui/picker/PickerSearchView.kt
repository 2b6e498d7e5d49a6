/*
 * Makes InputFieldView serve as the picker's search field. The callback, style, state and optional
 * key pass straight through, so each edit reaches onValueChange unchanged.
 */
package com.garvatro.components.ui.picker

import androidx.compose.runtime.Composable
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle
import com.garvatro.components.ui.view.InputFieldView

@Composable
fun PickerSearchView(
    onValueChange: (String) -> Unit,
    style: InputFieldViewStyle,
    state: InputFieldState,
    key: String? = null
) {
    InputFieldView(
        onValueChange = onValueChange,
        style = style,
        state = state,
        key = key
    )
}
