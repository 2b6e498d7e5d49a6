/*
 * Posts JSON requests to the card services and reads their answers into NetworkApiResponse. Both
 * public calls share one private post path: it serializes the body, adds the API key and any extra
 * headers, and runs the call on the IO dispatcher. A success is deserialized into the given type.
 * Anything else comes back as an Error that keeps the status code and the raw body.
 */
package com.garvatro.components.card.operations.network

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import http.HttpClient
import json.JsonSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Calls the card services (tokens, card metadata) at the base URL, signed with the merchant's public key. */
internal class NetworkApiClientImpl(
    private val httpClient: HttpClient,
    private val jsonSerializer: JsonSerializer,
    private val baseUrl: String,
    private val apiKey: String,
) : NetworkApiClient {

    /**
     * Metadata lookups send no extra headers, so only the Authorization header is added.
     */
    override suspend fun sendCardMetaDataRequest(request: CardMetaDataRequest): NetworkApiResponse<CardMetaDataResponse> =
        post("metadata/card", jsonSerializer.adapter(CardMetaDataRequest::class.java).toJson(request), CardMetaDataResponse::class.java, null)

    /**
     * The caller's headers go on top of the Authorization header.
     */
    override suspend fun sendCardTokenRequest(request: TokenRequest, headers: Headers?): NetworkApiResponse<TokenDetailsResponse> =
        post("tokens", jsonSerializer.adapter(TokenRequest::class.java).toJson(request), TokenDetailsResponse::class.java, headers)

    /**
     * Runs on Dispatchers.IO because execute() blocks the thread until the response arrives. IO
     * exceptions from the call are not caught here, so they reach the caller.
     */
    private suspend fun <T> post(path: String, json: String, type: Class<T>, headers: Headers?): NetworkApiResponse<T> =
        withContext(Dispatchers.IO) {
            // Trailing slashes are trimmed from the base URL before one slash is added, so "api/"
            // plus "tokens" gives "api/tokens", not "api//tokens". header() replaces any header of
            // the same name, so an extra header named Authorization overrides the API key.
            val request = Request.Builder()
                .url(baseUrl.trimEnd('/') + "/" + path)
                .header("Authorization", apiKey)
                .apply { headers?.forEach { (name, value) -> header(name, value) } }
                .post(json.toRequestBody(JSON))
                .build()
            // use closes the response even if reading or parsing throws.
            httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                // The body can be read only once, so it is kept as a string for either branch. A
                // 2xx status with no body counts as an Error.
                if (response.isSuccessful && body != null) {
                    // If the body parses to JSON null, the !! throws instead of returning a
                    // Success.
                    NetworkApiResponse.Success(jsonSerializer.adapter(type).fromJson(body)!!)
                } else {
                    // errorBody is null when the response had no body.
                    NetworkApiResponse.Error(response.code, body)
                }
            }
        }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
