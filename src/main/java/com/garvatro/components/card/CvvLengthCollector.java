/*
 * Sets the CVV input's maximum length from each card scheme the view model emits.
 */
package com.garvatro.components.card;

import Qd.i_2;

import androidx.compose.runtime.MutableState;

import com.garvatro.components.card.ui.component.cvv.CVVViewModel;
import com.garvatro.components.ui.model.CardScheme;

import java.util.Collection;

import jc.e_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CvvLengthCollector implements i_2 {
    public final CVVViewModel viewModel;

    public CvvLengthCollector(CVVViewModel cVVViewModel) {
        this.viewModel = cVVViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        CardScheme cardScheme = (CardScheme) obj;
        ((MutableState) this.viewModel.getState$card_standardRelease().getInputFieldState().getMaxLength()).setValue(CollectionsKt.maxOrNull(cardScheme.getCvvLength()));
        return Unit.INSTANCE;
    }
}
