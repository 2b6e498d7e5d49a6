/*
 * Each time the flow emits, sets the remember-me JWT token in the payment state manager from the
 * save-card check box; the emitted value itself is ignored.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModel;

import jc.e_2;

import kotlin.Unit;

public final class SaveCardCollector implements i_2 {
    public final SaveCardContainerViewModel viewModel;

    public SaveCardCollector(SaveCardContainerViewModel saveCardContainerViewModel) {
        this.viewModel = saveCardContainerViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        if (this.viewModel.getRememberMe$card_standardRelease().isSaveCardChecked()) {
            // With the box checked, the stored value is whatever getCustomerJWTTokenOrShowError
            // returns.
            String customerJWTTokenOrShowError = this.viewModel.getRememberMe$card_standardRelease().getCustomerJWTTokenOrShowError();
            MutableStateFlow values = this.viewModel.paymentStateManager.getRememberMeJWTToken();
            do {
            } while (!((u0_2) values).i(((u0_2) values).getValue(), customerJWTTokenOrShowError));
        } else {
            MutableStateFlow values2 = this.viewModel.paymentStateManager.getRememberMeJWTToken();
            // With the box unchecked, the fixed text save_card_unchecked is stored in place of a
            // token, and that is the value readers of this flow see for an unchecked box.
            do {
            } while (!((u0_2) values2).i(((u0_2) values2).getValue(), "save_card_unchecked"));
        }
        return Unit.INSTANCE;
    }
}
