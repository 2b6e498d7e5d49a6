// Stand-in for the address SDK's form view model (the maker's address SDK is not served): the form's values and its chosen country.
package com.garvatro.address.ui.edit;

import androidx.lifecycle.ViewModel;

import com.garvatro.components.address.CountryFieldCollector;
import com.garvatro.components.interfaces.model.AddressField.Companion.Name;
import com.garvatro.components.interfaces.model.contact.Address;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.interfaces.model.contact.Country;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AddressEditViewModel extends ViewModel {
    private final Map<Name, String> standardFields = new LinkedHashMap<>();
    private final MutableStateFlow<Country> addressCountry;

    public AddressEditViewModel(ContactData data) {
        Address address = data == null ? null : data.getAddress();
        Country country = null;
        if (address != null) {
            put(Name.AddressLine1, address.getAddressLine1());
            put(Name.AddressLine2, address.getAddressLine2());
            put(Name.City, address.getCity());
            put(Name.State, address.getState());
            put(Name.Zip, address.getZip());
            put(Name.Country, address.getCountry());
            for (Country c : Country.values()) {
                if (c.getIso3166Alpha2().equals(address.getCountry())) country = c;
            }
        }
        addressCountry = StateFlowKt.MutableStateFlow(country);
    }

    private void put(Name name, String value) {
        if (value != null) standardFields.put(name, value);
    }

    /** The form's values by field. */
    public Map<Name, String> getStandardFields() {
        return standardFields;
    }

    /** The country picker's choice; the form's country field follows it while subscribed. */
    public void selectCountry(Country country) {
        addressCountry.setValue(country);
    }

    /** A country as the address's country field holds it: its ISO 3166 alpha-2 code. */
    public String countryFieldValue(Country country) {
        return country == null ? null : country.getIso3166Alpha2();
    }

    public static void access$setStandardField(AddressEditViewModel viewModel, Name name, String value) {
        viewModel.standardFields.put(name, value);
    }

    /** Writes each chosen country into the form's country field (never completes). */
    public static Object _access$subscribeAddressCountryUpdated(AddressEditViewModel viewModel, Continuation continuation) {
        return viewModel.addressCountry.collect(new CountryFieldCollector(viewModel), continuation);
    }
}
