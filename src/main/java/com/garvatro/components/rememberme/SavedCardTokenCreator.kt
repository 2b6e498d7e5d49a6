/*
 * Creates a merchant token through the request's consumer repository, passing the saved card id,
 * public key, locale and correlation id in that order.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest

internal suspend fun SavedCardTokenCreator(
    request: SubmitSavedCardUseCaseRequest,
    savedCardId: String,
    locale: String,
    correlationId: String
) = request.consumerRepository.createMerchantToken(
    savedCardId, request.publicKey, locale, correlationId
)
