/*
 * Turns a one-argument picker callback into a no-argument callback that always requests the phone
 * country picker.
 */
package com.garvatro.components.address;

import com.garvatro.components.ui.model.CountryPickerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhoneCountryPickerCallback implements Function0 {
    public final Function1 $countryPickerCallback;

    public PhoneCountryPickerCallback(Function1 countryPickerCallback) {
        this.$countryPickerCallback = countryPickerCallback;
    }

    @Override
    public final Object invoke() {
        // Passes CountryPickerType.Phone on every call and returns Unit, discarding the wrapped
        // callback's result.
        this.$countryPickerCallback.invoke(CountryPickerType.Phone);
        return Unit.INSTANCE;
    }
}
