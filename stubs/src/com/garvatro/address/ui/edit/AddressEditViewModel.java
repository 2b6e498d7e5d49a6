// Stand-in for the address SDK's form view model (the maker's address SDK is not served): the form's values and its chosen country.
package com.garvatro.address.ui.edit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import Qd.r_2;

import com.garvatro.address.model.AddressFieldItem;
import com.garvatro.components.address.CountryFieldCollector;
import com.garvatro.components.address.MappedFlow;
import com.garvatro.components.address.PhoneCountryTextUpdater;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.AddressField.Companion.Name;
import com.garvatro.components.interfaces.model.contact.Address;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.model.contact.Phone;
import com.garvatro.components.ui.utils.CountryPickerResourceProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AddressEditViewModel extends ViewModel {
    private final Map<Name, String> standardFields = new LinkedHashMap<>();
    private final MutableStateFlow<Country> addressCountry;
    /** The form's phone; its country code is the ISO 3166 alpha-2 code of the phone's country. */
    private final MutableStateFlow<Phone> phoneState;
    /** The form's field items by field name. */
    public final Map<Name, AddressFieldItem> addressFieldMap = new LinkedHashMap<>();
    /** The texts a country is named by, for the phone field's country input. */
    public final CountryPickerResourceProvider phoneCountryTextConfig;

    public AddressEditViewModel(ContactData data, List<AddressField> fields, Mapper<AddressField, AddressFieldItem> fieldMapper,
                                CountryPickerResourceProvider countryTexts) {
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
        for (AddressField field : fields) addressFieldMap.put(field.getName(), fieldMapper.map(field));
        phoneCountryTextConfig = countryTexts;
        Phone phone = data == null ? null : data.getPhone();
        phoneState = r_2.b(phone == null ? new Phone(null, null) : phone);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> _access$subscribeAddressCountryUpdated(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> _access$subscribePhoneStateUpdated(this, continuation));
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

    /** The phone country picker's choice; the phone field's country input follows it while subscribed. */
    public void selectPhoneCountry(Country country) {
        phoneState.setValue(new Phone(country.getIso3166Alpha2(), phoneState.getValue().getNumber()));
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

    /** Writes the phone's country, as text, into the phone field's country input (never completes). */
    public static Object _access$subscribePhoneStateUpdated(AddressEditViewModel viewModel, Continuation continuation) {
        return new MappedFlow(viewModel.phoneState).collect(new PhoneCountryTextUpdater(viewModel), continuation);
    }
}
