package com.garvatro.components.card.operations.tokenisation.network.model

import com.garvatro.components.ui.model.CardScheme

/** A tokenization of the card form's card, with the scheme the customer prefers for a co-badged card. */
data class CardTokenRequest(
    val tokenRequest: TokenRequest,
    val preferredScheme: CardScheme? = null,
)
