/*
 * Copies each detected card scheme into the payment state manager's card scheme flow, ignoring
 * UNKNOWN.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.ui.model.CardScheme;

import jc.e_2;

import kotlin.Unit;

public final class CardSchemeCollector implements i_2 {
    public final CardNumberViewModel viewModel;

    public CardSchemeCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        CardScheme cardScheme = (CardScheme) obj;
        // Because UNKNOWN is skipped, input that stops matching any scheme leaves the scheme
        // stored earlier in place.
        if (cardScheme != CardScheme.UNKNOWN) {
            MutableStateFlow values = this.viewModel.getPaymentStateManager().getCardScheme();
            // repeat the compare-and-set until the new scheme is stored
            do {
            } while (!((u0_2) values).i(((u0_2) values).getValue(), cardScheme));
        }
        return Unit.INSTANCE;
    }
}
