/*
 * Flow collector that, for each selected country, rewrites the country text of the phone field in
 * the edit view model's field map.
 */
package com.garvatro.components.address

import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.utils.extensions.Utils
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneCountryTextUpdater(private val viewModel: AddressEditViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emitted values must be Country instances, or the cast throws.
        val selectedCountry = value as Country
        (viewModel.addressFieldMap[AddressField.Companion.Name.Phone] as? AddressFieldItem.Phone)?.apply {
            // This line runs only when the Phone key maps to an AddressFieldItem.Phone. Otherwise
            // emit changes nothing.
            countryState.inputFieldState.text.value =
                Utils.buildPhoneCountryText(
                    selectedCountry, viewModel.phoneCountryTextConfig
                )
        }
    }
}
