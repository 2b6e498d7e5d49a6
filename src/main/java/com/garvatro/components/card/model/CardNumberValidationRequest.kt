package com.garvatro.components.card.model

import com.garvatro.components.ui.model.CardScheme

/**
 * A card number to validate, with the schemes that the card metadata reported for its BIN, and
 * whether the number may still be incomplete (while the customer types).
 */
data class CardNumberValidationRequest(
    val cardNumber: String,
    val metadataScheme: CardScheme? = null,
    val metadataSchemeLocal: CardScheme? = null,
    val isValidatePartialCardNumber: Boolean = false,
)
