/*
 * Maps each payment state to the pay button's text and enabled flag, and to the UI error message
 * in the payment state manager. Each call clears the error message first, so only a Declined state
 * leaves a message, its reason. Default and Declined show the normal pay text with the button
 * enabled. InProgress and Completed show processing or complete text and keep the button disabled.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel;
import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.ui.ResourceIds;

import jc.e_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PayButtonStateCollector implements i_2 {
    public final PayButtonViewModel viewModel;

    public PayButtonStateCollector(PayButtonViewModel payButtonViewModel) {
        this.viewModel = payButtonViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        PaymentState paymentState = (PaymentState) obj;
        // Because of this clearing, a Declined reason from an earlier state is gone once any new
        // state arrives. Another Declined then writes its own reason.
        MutableStateFlow values = this.viewModel.paymentStateManager.getUiPaymentErrorMessage();
        // clear any previous error message
        do {
        } while (!((u0_2) values).i(((u0_2) values).getValue(), ""));
        if (paymentState instanceof PaymentState.Default) {
            this.viewModel.getButtonState().getTextState().getText().setValue(this.viewModel.resourceProvider.getString(ResourceIds.string.cko_pay_button));
            this.viewModel.buttonEnabled.setValue(Boolean.TRUE);
        } else if (paymentState instanceof PaymentState.InProgress) {
            this.viewModel.getButtonState().getTextState().getText().setValue(this.viewModel.resourceProvider.getString(CardResources.string.cko_pay_button_payment_processing));
            this.viewModel.buttonEnabled.setValue(Boolean.FALSE);
        } else if (paymentState instanceof PaymentState.Declined) {
            this.viewModel.getButtonState().getTextState().getText().setValue(this.viewModel.resourceProvider.getString(ResourceIds.string.cko_pay_button));
            MutableStateFlow values2 = this.viewModel.paymentStateManager.getUiPaymentErrorMessage();
            do {
            } while (!((u0_2) values2).i(((u0_2) values2).getValue(), ((PaymentState.Declined) paymentState).getReason()));
            this.viewModel.buttonEnabled.setValue(Boolean.TRUE);
        } else if (paymentState instanceof PaymentState.Completed) {
            this.viewModel.getButtonState().getTextState().getText().setValue(this.viewModel.resourceProvider.getString(CardResources.string.cko_pay_button_payment_complete));
            this.viewModel.buttonEnabled.setValue(Boolean.FALSE);
        } else {
            // Any other PaymentState subtype ends in NoWhenBranchMatchedException, so a new
            // subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
