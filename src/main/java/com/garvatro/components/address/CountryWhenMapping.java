/*
 * Builds a table indexed by Country ordinal with 1 for the United States, 2 for Canada, 3 for
 * Australia and 0 for all others, letting a switch branch on these three countries.
 */
package com.garvatro.components.address;

import com.garvatro.components.interfaces.model.contact.Country;

public abstract class CountryWhenMapping {
    public static final int[] $SwitchMap$com$checkout$components$interfaces$model$contact$Country;

    static {
        final int[] iArr = new int[Country.values().length];
        // A constant absent at run time is skipped by its catch, and its slot stays 0.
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
