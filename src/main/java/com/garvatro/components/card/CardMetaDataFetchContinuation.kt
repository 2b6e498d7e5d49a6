/*
 * Sends a card metadata request through the repository's network client and turns the outcome into
 * a Result, keeping the latest error response in the shared lastError field.
 */
package com.garvatro.components.card

import com.garvatro.components.card.operations.model.LoggingEventIdentifiers
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepositoryImpl
import com.garvatro.components.interfaces.model.CardMetadata

internal suspend fun CardMetaDataRepositoryImpl.cardMetaDataFetchContinuation(
    cardMetaDataRequest: CardMetaDataRequest
): Result<CardMetadata> = try {
    when (val networkResponse = networkApiClient.sendCardMetaDataRequest(cardMetaDataRequest)) {
        is NetworkApiResponse.Success -> {
            val cardMetadata = mapper.map(networkResponse.body)
            // Cleared only on success; a thrown exception leaves lastError as it was.
            lastError = null
            Result.success(cardMetadata)
        }

        is NetworkApiResponse.Error -> {
            lastError = networkResponse
            Result.failure(mapNetworkError(networkResponse))
        }
    }
} catch (e: Exception) {
    // Any exception from sending or mapping is logged rather than rethrown, and returned as a
    // failure.
    logCardMetadataWarning(
        LoggingEventIdentifiers.CARD_METADATA_RESPONSE_ERROR,
        "Card metadata request failed due to unexpected error",
        e
    )
    Result.failure(e)
}
