// Stand-in for the address SDK's navigation destinations (the maker's address SDK is not served).
package com.garvatro.address.ui.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

/** The address form's screens: the form itself and its country picker; routes are serialized by name. */
public enum Screen {
    AddressEdit,
    CountryPicker;

    public static final Lazy $cachedSerializer$delegate =
            LazyKt.lazy(() -> EnumsKt.createSimpleEnumSerializer("com.garvatro.address.ui.navigation.Screen", values()));
}
