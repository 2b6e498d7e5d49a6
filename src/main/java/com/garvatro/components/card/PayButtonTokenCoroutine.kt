package com.garvatro.components.card

import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel
import com.garvatro.components.interfaces.component.PaymentButtonAction

/**
 * Sends the given [CardTokenRequest] according to the pay button action,
 * unless the pay check of the view model rejects it
 *
 * @param payButtonViewModel Pay button view model to be used
 * @param cardTokenRequest Single Card Tokenization call
 */
internal suspend fun payButtonTokenCoroutine(
    payButtonViewModel: PayButtonViewModel,
    cardTokenRequest: CardTokenRequest
) {
    // A null canPay check counts as allowed, so only an explicit false blocks the request.
    if (payButtonViewModel.canPay?.invoke()?.not() == true) {
        payButtonViewModel.resetPayButton(true)
        return // Reset the button if a payment cannot be made
    }

    // Exactly one sender call is made: PAYMENT sends the full request, and TOKENIZE only requests
    // the token.
    when (payButtonViewModel.paymentButtonAction) {
        PaymentButtonAction.PAYMENT -> {
            (payButtonViewModel.cardTokenSender).sendCardTokenRequest(cardTokenRequest)
        }
        PaymentButtonAction.TOKENIZE -> {
            (payButtonViewModel.cardTokenSender).sendCardTokenOnly(cardTokenRequest)
        }
    }
}
