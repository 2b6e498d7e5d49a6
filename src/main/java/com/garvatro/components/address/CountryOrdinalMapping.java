/*
 * Builds a table indexed by Country ordinal that holds 1 for the United States, 2 for Canada, 3
 * for Australia and 0 for every other country, so a switch can branch on these cases.
 */
package com.garvatro.components.address;

import com.garvatro.components.interfaces.model.contact.Country;

public abstract class CountryOrdinalMapping {
    public static final int[] $SwitchMap$com$checkout$components$interfaces$model$contact$Country;

    static {
        final int[] iArr = new int[Country.values().length];
        // Each assignment has its own try block, so a constant missing at run time leaves its slot
        // at 0 instead of failing class loading.
        try {
            iArr[Country.UNITED_STATES_OF_AMERICA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Country.CANADA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Country.AUSTRALIA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$checkout$components$interfaces$model$contact$Country = iArr;
    }
}
