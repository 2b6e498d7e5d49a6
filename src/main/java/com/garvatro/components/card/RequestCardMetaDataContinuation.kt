/*
 * Wraps the card number in a CardMetaDataRequest and returns whatever the view model's metadata
 * repository sends back.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

internal suspend fun CardNumberViewModel.requestCardMetaDataContinuation(cardNumber: String) = cardMetaDataRepository.sendCardMetaDataRequest(
    CardMetaDataRequest(cardNumber)
)
