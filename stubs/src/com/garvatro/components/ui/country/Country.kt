// Stand-ins for the card components' country picker (its original is not in the project): the picker's state, which
// keeps the search text, and its bottom sheet's search step.
package com.garvatro.components.ui.country

import androidx.lifecycle.ViewModel
import com.garvatro.components.ui.model.CountryPickerType

open class CountryPickerViewModel : ViewModel() {
    @JvmField
    var query: String = ""

    @JvmField
    var type: CountryPickerType? = null
}

object CountryPickerBottomSheetScreenKt {
    @JvmStatic
    fun b(viewModel: CountryPickerViewModel, type: CountryPickerType, query: String): Any {
        viewModel.type = type
        viewModel.query = query
        return Unit
    }
}
