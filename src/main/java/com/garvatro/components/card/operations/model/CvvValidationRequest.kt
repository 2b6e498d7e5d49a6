/*
 * Carries a CVV string together with the card scheme it belongs to.
 */
package com.garvatro.components.card.operations.model

import com.garvatro.components.ui.model.CardScheme

data class CvvValidationRequest(
    val cvv: String,
    val cardScheme: CardScheme
)
