/*
 * Posts card data to the vault endpoint and decodes the reply as VaultData. A RequestBuilder gets
 * the endpoint, the access token as a header and one of two bodies, then the shared BaseService
 * supplies the HTTP client and turns the builder into a POST request that is executed directly.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.TempCardTokenRequest
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.serialization.json.JsonElement

class VaultServiceImpl(private val vaultService: BaseService) : VaultService {
    override suspend fun postTokens(
        accessToken: String,
        cardDetails: CardFields,
        isTempToken: Boolean?,
    ): VaultData {
        val requestBuilder = RequestBuilder()
        requestBuilder.endpoint(Type.VAULT.resultSuffix)
        requestBuilder.header("Mh-Authorization", accessToken)

        // Only an explicit true takes the temporary-token path. False and null both send the whole
        // CardFields object.
        if(isTempToken == true) {
            // The temporary request carries only the card number and the flag, not the other card
            // fields.
            val cardTokenRequest = TempCardTokenRequest(cardDetails.cardNumber, isTempToken)
            requestBuilder.body(cardTokenRequest)
        } else {
            requestBuilder.body(cardDetails)
        }

        val httpClient = vaultService.httpClient
        val request = vaultService.buildRequest(requestBuilder, HttpMethod.Post)
        request.method = HttpMethod.Post
        val response = HttpStatement(request, httpClient).execute()
        // The response is read as raw JSON and decoded leniently with unknown keys ignored
        val jsonElement = response.body<JsonElement>()
        // The JsonElement is turned back into a string so the lenient Json instance can parse it
        // into VaultData.
        return jsonWithIgnoredUnknownKeys.decodeFromString(VaultData.serializer(), jsonElement.toString())
    }
}
