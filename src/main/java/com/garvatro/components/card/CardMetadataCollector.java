/*
 * Handles each card metadata value from the card number view model. It recomputes the scheme
 * choices for the UI, runs the BIN-change callback and the validator for non-null metadata, then
 * sets the preferred card scheme from whether any scheme choice remains. The preferred scheme is
 * written only after schemeChoices is updated, because that decision reads the new map.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.ui.model.CardScheme;

import java.util.Map;

import jc.e_2;

import kotlin.Unit;

public final class CardMetadataCollector implements i_2 {
    public final CardNumberViewModel viewModel;

    public CardMetadataCollector(CardNumberViewModel cardNumberViewModel) {
        this.viewModel = cardNumberViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        CardMetadata cardMetadata = (CardMetadata) obj;
        MutableStateFlow values = this.viewModel.schemeChoices;
        // The use case also receives null metadata; only the callback and the validator below are
        // skipped for null.
        Object result = this.viewModel.getSchemeChoiceUiVisibilityUseCase().execute(cardMetadata);
        ((u0_2) values).j(result);
        if (cardMetadata != null) {
            CardNumberViewModel viewModel = this.viewModel;
            CardNumberViewModel._access$processCardBinChangedCallback(viewModel, cardMetadata);
            viewModel.validator.validate$card_standardRelease(cardMetadata);
        }
        // a scheme choice is offered only for co-badged cards
        if (((Map) ((u0_2) this.viewModel.schemeChoices).getValue()).isEmpty()) {
            // An empty choice map resets the preference to UNKNOWN, and any entry in the map
            // selects CARTES_BANCAIRES.
            MutableStateFlow values2 = this.viewModel.getPaymentStateManager().getPreferredCardScheme();
            do {
            } while (!((u0_2) values2).i(((u0_2) values2).getValue(), CardScheme.UNKNOWN));
        } else {
            MutableStateFlow values3 = this.viewModel.getPaymentStateManager().getPreferredCardScheme();
            do {
            } while (!((u0_2) values3).i(((u0_2) values3).getValue(), CardScheme.CARTES_BANCAIRES));
        }
        return Unit.INSTANCE;
    }
}
