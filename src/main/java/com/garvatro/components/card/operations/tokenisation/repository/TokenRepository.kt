package com.garvatro.components.card.operations.tokenisation.repository

import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.interfaces.model.CardTokenDetails

/** Tokenizes the card form's card. */
interface TokenRepository {
    /** Tokenizes the card, then hands the token to [onPaymentRequested] to pay with it. */
    fun sendCardTokenRequest(cardTokenRequest: CardTokenRequest)

    /** Tokenizes the card and hands the token to the merchant. */
    fun sendCardTokenOnly(cardTokenRequest: CardTokenRequest)

    /** Where a token for a payment goes: the payment session's submission. */
    var onPaymentRequested: (suspend (CardTokenDetails) -> Unit)?

    /** Where a token for the merchant goes. */
    var onTokenized: ((com.garvatro.components.interfaces.model.TokenDetails) -> Unit)?
}
