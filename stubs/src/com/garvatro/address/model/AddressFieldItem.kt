// Stand-in for the address SDK's form field items (the maker's address SDK is not served).
package com.garvatro.address.model

import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle

/** One field of the address form: its state and looks; a phone field has its country code beside the number. */
sealed class AddressFieldItem {
    abstract val field: AddressField

    data class Text(
        override val field: AddressField,
        val state: InputComponentState,
        val style: InputComponentViewStyle,
    ) : AddressFieldItem()

    data class Phone(
        override val field: AddressField,
        val countryState: InputComponentState,
        val numberState: InputComponentState,
        val style: InputComponentViewStyle,
    ) : AddressFieldItem()
}
