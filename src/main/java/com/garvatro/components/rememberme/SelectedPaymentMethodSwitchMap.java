/*
 * Static lookup array that switch statements index by ordinal, built once on class load and sized
 * to the number of SelectedPaymentMethod constants.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.SelectedPaymentMethod;

// Maps SelectedPaymentMethod constants to the case indices used by switch statements.
public abstract class SelectedPaymentMethodSwitchMap {
    public static final int[] $SwitchMap$com$checkout$components$rememberme$model$SelectedPaymentMethod;

    static {
        int[] mapping = new int[SelectedPaymentMethod.values().length];
        // Any ordinal not listed, or any constant missing at runtime and caught as
        // NoSuchFieldError, keeps the value 0. Since 1 to 3 are taken, 0 matches no case.
        try {
            mapping[SelectedPaymentMethod.SAVED_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelectedPaymentMethod.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelectedPaymentMethod.ADD_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$checkout$components$rememberme$model$SelectedPaymentMethod = mapping;
    }
}
