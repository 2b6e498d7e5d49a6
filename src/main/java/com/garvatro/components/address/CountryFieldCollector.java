/*
 * Receives country values from a flow and writes each one into the view model's standard country
 * field, after converting it with the view model's countryFieldValue.
 */
package com.garvatro.components.address;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.components.interfaces.model.AddressField.Companion.Name;
import com.garvatro.components.interfaces.model.contact.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CountryFieldCollector implements FlowCollector {
    public final AddressEditViewModel $viewModel;

    public CountryFieldCollector(AddressEditViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a Country throws ClassCastException here.
        Country country = (Country) value;
        AddressEditViewModel viewModel = this.$viewModel;
        // Uses the view model's static accessor to reach its field setter, keyed by Name.Country.
        AddressEditViewModel.access$setStandardField(viewModel, Name.Country, viewModel.countryFieldValue(country));
        // Returns Unit directly, so emitting never suspends the upstream flow.
        return Unit.INSTANCE;
    }
}
