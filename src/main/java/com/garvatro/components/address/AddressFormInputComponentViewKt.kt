/*
 * Renders one address-form input by handing it to the shared input container view.
 */
package com.garvatro.components.address

import androidx.compose.runtime.Composable
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.view.InputComponentContainerView

@Composable
internal fun AddressFormInputComponentView(
    index: Int,
    state: InputComponentState,
    style: InputComponentViewStyle,
    onValueChange: (Int, String) -> Unit
) {
    // The lambda tags each text change with index, so one parent callback can tell which field
    // changed.
    InputComponentContainerView(
        style,
        state,
        { value -> onValueChange(index, value) }
    )
}
