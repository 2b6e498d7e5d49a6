/*
 * Fetches the sandbox demo intents for a bearer token. It sends a GET to d/sandbox/demo-intents/,
 * built through a RequestBuilder and the BaseService, and decodes the JSON reply into a
 * DemoIntentResponse.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

internal class SandboxServiceImpl(private val sandboxService: BaseService) :
    SandboxService {
    override suspend fun getDemoIntents(
        accessToken: String
    ): DemoIntentResponse {
        val builder = RequestBuilder()
        // The token is put after "Bearer " exactly as given, so an empty token still produces the
        // header.
        builder.header("Authorization", "Bearer $accessToken")
        builder.endpoint("d/sandbox/demo-intents/")
        val httpClient = sandboxService.httpClient
        val httpRequest = sandboxService.buildRequest(builder, HttpMethod.Get)
        httpRequest.method = HttpMethod.Get
        val response = HttpStatement(httpRequest, httpClient).execute()
        // As in login, the reply is read as a JsonElement, and its text is decoded again into the
        // response type.
        val element = response.body<JsonElement>()
        return jsonWithIgnoredUnknownKeys.decodeFromString(DemoIntentResponse.serializer(), element.toString())
    }
}
