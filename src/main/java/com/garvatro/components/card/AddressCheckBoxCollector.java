/*
 * Reacts to each new state of the address check box by updating shared payment state through the
 * view model's payment state manager. A checked box copies the configured address into contact
 * data, marks the address valid and hides the address error. An unchecked box sets contact data to
 * null and leaves validity and the error as they were.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.address.AddressComponent;
import com.garvatro.components.card.ui.component.address.AddressViewModel;
import com.garvatro.components.interfaces.component.AddressConfiguration;

import jc.e_2;

import kotlin.Unit;

public final class AddressCheckBoxCollector implements i_2 {
    public final AddressViewModel viewModel;

    public AddressCheckBoxCollector(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        boolean checked = ((Boolean) obj).booleanValue();
        MutableStateFlow values = this.viewModel.getPaymentStateManager().getContactData();
        AddressConfiguration addressConfiguration;
        // use the configured address data only while the box is checked
        ((u0_2) values).j(checked && (addressConfiguration = this.viewModel.getAddressConfiguration()) != null ? addressConfiguration.getData() : null);
        if (checked) {
            MutableStateFlow values2 = this.viewModel.getPaymentStateManager().isAddressValid();
            Boolean bTrue = Boolean.TRUE;
            ((u0_2) values2).k(null, bTrue);
            AddressComponent addressComponent = this.viewModel.getAddressComponent$card_standardRelease();
            // hideError is called only when an address component exists, but validity is set
            // either way.
            if (addressComponent != null) {
                addressComponent.hideError();
            }
        }
        return Unit.INSTANCE;
    }
}
