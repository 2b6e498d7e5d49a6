/*
 * Shows or hides the card number error on the view model for each emitted message string.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;

import Qd.i_2;

import jc.e_2;

import kotlin.Unit;

public final class CardNumberErrorCollector implements i_2 {
    public final CardNumberViewModel viewModel;

    public CardNumberErrorCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        String errorMessage = (String) obj;
        // An empty string hides the error, any non-empty text, even whitespace, is shown as the
        // message, and a null value would fail here.
        if (errorMessage.length() > 0) {
            this.viewModel.showError$card_standardRelease(errorMessage);
        } else {
            this.viewModel.hideError$card_standardRelease();
        }
        return Unit.INSTANCE;
    }
}
