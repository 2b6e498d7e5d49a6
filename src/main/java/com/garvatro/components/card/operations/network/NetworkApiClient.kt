/*
 * Declares suspending network calls for card metadata lookup and card token requests, each
 * returning its payload wrapped in NetworkApiResponse; being internal, the interface is visible
 * only within its module.
 */
package com.garvatro.components.card.operations.network

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import okhttp3.Headers as CancelableDialog

internal interface NetworkApiClient {
    suspend fun sendCardMetaDataRequest(request: CardMetaDataRequest): NetworkApiResponse<CardMetaDataResponse>
    /**
     * Headers are okhttp3 Headers under the alias CancelableDialog and are optional, defaulting to
     * null when callers omit them.
     */
    suspend fun sendCardTokenRequest(
        request: TokenRequest,
        headers: CancelableDialog? = null
    ): NetworkApiResponse<TokenDetailsResponse>
}
