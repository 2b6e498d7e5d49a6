/*
 * Posts JSON requests to the remember-me service and wraps each answer in a RequestResult: account
 * look-up by email, then opening a code challenge and answering it with the typed code. Every
 * request goes through call, which adds the public key and turns failures into values.
 */
package com.garvatro.components.kmp.rememberme.data.remote

import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeRequest
import com.garvatro.components.kmp.rememberme.data.model.CreateChallengeResponse
import com.garvatro.components.kmp.rememberme.data.model.RequestResult
import com.garvatro.components.kmp.rememberme.data.model.RespondChallengeResponse
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import kotlin.coroutines.cancellation.CancellationException

/** The remember-me service's calls: account look-up and the one-time code challenge. */
class RememberMeRemoteDataSource(
    private val client: HttpClient,
    private val config: RememberMeConfig,
) {
    @Serializable
    data class AccountLookupRequest(val email: String)

    @Serializable
    data class AccountLookupResponse(val available: Boolean)

    @Serializable
    data class RespondChallengeRequest(val code: String)

    suspend fun lookUpAccount(email: String): RequestResult<AccountLookupResponse> =
        call("remember-me/accounts/lookup", AccountLookupRequest(email)) { it.body() }

    /**
     * Each branch passes the request as its own subtype, so the reified B, and the serializer
     * setBody picks from it, is that subtype's rather than CreateChallengeRequest's.
     */
    suspend fun createChallenge(request: CreateChallengeRequest): RequestResult<CreateChallengeResponse> = when (request) {
        is CreateChallengeRequest.Email -> call("remember-me/challenges", request) { it.body() }
        is CreateChallengeRequest.Phone -> call("remember-me/challenges", request) { it.body() }
        is CreateChallengeRequest.WhatsApp -> call("remember-me/challenges", request) { it.body() }
        is CreateChallengeRequest.Hint -> call("remember-me/challenges", request) { it.body() }
    }

    /**
     * challengeId is inserted into the path without encoding.
     */
    suspend fun respondChallenge(challengeId: String, code: String): RequestResult<RespondChallengeResponse> =
        call("remember-me/challenges/$challengeId/respond", RespondChallengeRequest(code)) { it.body() }

    /**
     * The URL is baseUrl followed by the path, so baseUrl must end with a slash; the Authorization
     * header is the bare public key, with no scheme prefix.
     */
    private suspend inline fun <reified B, T> call(path: String, body: B, read: (HttpResponse) -> T): RequestResult<T> = try {
        val response = client.post(config.baseUrl + path) {
            header("Authorization", config.publicKey)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // Only 2xx answers are read; a body that fails to decode throws inside the try and becomes
        // Failed without a status.
        if (response.status.isSuccess()) {
            RequestResult.Success(read(response))
        } else {
            // Other statuses keep the status and carry the response text as the error's message.
            RequestResult.Failed(response.status, IllegalStateException(response.bodyAsText()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        RequestResult.Failed(error = e)
    }
}
