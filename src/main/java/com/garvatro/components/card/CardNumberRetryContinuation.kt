/*
 * Looks up metadata for the first eight characters (fewer if shorter) through executeWithRetry,
 * then hands both results to handleCardMetaDataResult.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

internal suspend fun CardNumberViewModel.cardNumberRetryContinuation(cardNumber: String) {
    val newBinValue = cardNumber.take(8)
    val (result, timedValue) = executeWithRetry {
        requestCardMetaDataContinuation(newBinValue)
    }
    handleCardMetaDataResult(
        result,
        timedValue,
        newBinValue,
        cardNumber
    )
}
