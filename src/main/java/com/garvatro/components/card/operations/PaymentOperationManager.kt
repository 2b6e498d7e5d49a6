package com.garvatro.components.card.operations

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel
import com.garvatro.components.interfaces.component.PaymentButtonAction

/**
 * What the merchant's code can do with the card form besides pressing its pay button: pay, or
 * only tokenize, after the same validation.
 */
class PaymentOperationManager(private val payButtonViewModel: PayButtonViewModel) {

    /** Validates the form and pays with the card; whether the form was valid. */
    suspend fun submit(): Boolean = handlePaymentButtonAction(null, null, PaymentButtonAction.PAYMENT)

    /** Validates the form and tokenizes the card for the merchant; whether the form was valid. */
    suspend fun tokenize(): Boolean = handlePaymentButtonAction(null, null, PaymentButtonAction.TOKENIZE)

    /**
     * Runs the callback, then the action (the pay button's own when none is given) unless [isEnabled]
     * is false; whether the action started.
     */
    suspend fun handlePaymentButtonAction(
        callback: (() -> Unit)?,
        isEnabled: Boolean?,
        buttonAction: PaymentButtonAction?,
    ): Boolean {
        callback?.invoke()
        if (isEnabled == false) return false
        return if (buttonAction != null) payButtonViewModel.pay(buttonAction) else payButtonViewModel.pay()
    }
}
