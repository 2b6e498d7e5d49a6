/*
 * Pairs a field's runtime state with its Compose view style so the two are handed to the view
 * together.
 */
package com.garvatro.components.ui.model

import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle

data class InputFieldViewItem(
    val state: InputFieldState,
    val style: InputFieldViewStyle,
)
