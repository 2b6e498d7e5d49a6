/*
 * Logs a user in by posting the email and password as JSON to the users/login endpoint and
 * decoding the reply into an AuthResponse. A RequestBuilder collects the endpoint, header and
 * body. The BaseService turns that builder into a request and supplies the HTTP client, and the
 * call runs through an HttpStatement.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.network.model.auth.LoginRequest
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

internal class AuthServiceImpl(private val authService: BaseService) : AuthService {
    override suspend fun login(
        email: String,
        password: String,
    ): AuthResponse {
        val builder = RequestBuilder()
        builder.endpoint("users/login")
        val request = LoginRequest(email, password)
        // Only a single body may be attached to a request
        if (builder.contents.any { it is RequestContent.Body<*> }) {
            throw IllegalStateException("You can pass only one body data inside the request")
        }
        builder.header(HttpHeaders.ContentType, "application/json")
        // The login body is encoded once here, so the Body entry carries both the LoginRequest
        // object and its JSON text.
        val bodyString = jsonWithIgnoredUnknownKeys.encodeToString(LoginRequest.serializer(), request)
        builder.contents.add(RequestContent.Body(request, bodyString))
        val httpClient = authService.httpClient
        // The method is passed to buildRequest and then set again on the returned request, so it
        // is a POST whatever method buildRequest sets.
        val httpRequest = authService.buildRequest(builder, HttpMethod.Post)
        httpRequest.method = HttpMethod.Post
        val response = HttpStatement(httpRequest, httpClient).execute()
        // The reply is first read as a generic JsonElement, and its text is then decoded again
        // into AuthResponse with the shared jsonWithIgnoredUnknownKeys instance.
        val element = response.body<JsonElement>()
        if (AuthResponse::class.qualifiedName == Unit::class.qualifiedName) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            return Unit as AuthResponse
        }
        return jsonWithIgnoredUnknownKeys.decodeFromString(AuthResponse.serializer(), element.toString())
    }
}
