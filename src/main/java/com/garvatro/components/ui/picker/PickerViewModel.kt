/*
 * Sets the contract a picker view model fills: a StateFlow of the filtered items, a container
 * colour, and a handler for when the sheet is dismissed.
 */
package com.garvatro.components.ui.picker

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow as s0_2

abstract class PickerViewModel<T> : ViewModel() {
    abstract val filteredItems: s0_2<List<T>>
    abstract val containerColor: Color

    abstract fun onBottomSheetDismissed()
}
