/*
 * Answers BIN lookups by handing each request to cardMetaDataFetchContinuation together with this
 * repository. That function can use the client, the mapper, mapNetworkError and
 * logCardMetadataWarning through their internal visibility. The repository also carries a slot for
 * the last error answer.
 */
package com.garvatro.components.card.operations.network.repository

import com.garvatro.components.card.cardMetaDataFetchContinuation
import com.garvatro.components.card.operations.network.NetworkApiClient
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

/** Sends BIN lookups to the card metadata service and keeps the last failed answer. */
internal class CardMetaDataRepositoryImpl(
    internal val networkApiClient: NetworkApiClient,
    internal val mapper: Mapper<CardMetaDataResponse, CardMetadata>,
    private val logger: Logger,
) : CardMetaDataRepository {
    /**
     * Stays null until something stores an error.
     */
    internal var lastError: NetworkApiResponse.Error? = null

    /**
     * The Result is whatever cardMetaDataFetchContinuation gives for this request.
     */
    override suspend fun sendCardMetaDataRequest(cardMetaDataRequest: CardMetaDataRequest): Result<CardMetadata> =
        cardMetaDataFetchContinuation(cardMetaDataRequest)

    /**
     * Entry point that accepts a nullable request and throws NullPointerException on null before
     * delegating.
     */
    @JvmName("sendCardMetaDataRequest_gIAlu_s")
    internal suspend fun sendCardMetaDataRequestBoxed(cardMetaDataRequest: CardMetaDataRequest?): Result<CardMetadata> =
        sendCardMetaDataRequest(cardMetaDataRequest!!)

    /**
     * Turns an error answer into an exception carrying its status. For example, code 404 with a
     * null body gives "Card metadata request failed with HTTP 404: ".
     */
    internal fun mapNetworkError(error: NetworkApiResponse.Error): Exception =
        IllegalStateException("Card metadata request failed with HTTP ${error.code}: ${error.errorBody.orEmpty()}")

    internal fun logCardMetadataWarning(event: String, message: String, error: Throwable) {
        // The logger takes the message first, then the event name, then the error's string form.
        logger.logWarning(message, event, error.toString())
    }
}
