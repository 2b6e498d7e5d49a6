/*
 * Asks the request's tokenise repository for a CVV token for one card, signed with the request's
 * public key.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest

internal suspend fun CvvTokenCreator(
    request: SubmitSavedCardUseCaseRequest,
    cardId: String
) = request.tokeniseRepository.createCvvToken(cardId, request.publicKey)
