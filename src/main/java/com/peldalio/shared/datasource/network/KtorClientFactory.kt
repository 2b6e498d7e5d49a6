/*
 * Builds the OkHttp-backed Ktor client used for network calls and turns failed HTTP responses into
 * the app's own errors. `build` wires three pieces together. `handleSdkVersionHeaderHeader` adds
 * the SDK header and the language parameter to outgoing requests. `handleResponseValidation` sorts
 * each response by status code and throws a Ktor response exception for anything outside the
 * success range. `handleNetworkException` then takes that exception, reads the error body as JSON,
 * and rethrows whatever `ErrorMapper` produces, so callers only ever see mapped errors.
 */
package com.peldalio.shared.datasource.network

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import stubs.backend.BackendOverride
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.serialization.kotlinx.json.json
import com.peldalio.shared.errorhandling.ErrorInfo
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.DefaultLogManager
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class KtorClientFactory {

    fun build(isDebug: Boolean, sdkVersion: String): HttpClient {
        return HttpClient(OkHttp) {
            engine { addInterceptor(BackendOverride.INSTANCE) }
            // With this flag on, non-2xx responses fail the call instead of being handed back to
            // the caller as ordinary responses.
            expectSuccess = true

            if (isDebug) {
                install(Logging) {
                    level = LogLevel.ALL
                }
            }
            install(DefaultRequest) {
                handleSdkVersionHeaderHeader("android@$sdkVersion")
            }

            install(ContentNegotiation) {
                register(
                    ContentType.Application.Json,
                    KotlinxSerializationConverter(jsonWithIgnoredUnknownKeys),
                )
            }

            install(ContentNegotiation) {
                json()
            }

            // The validator runs on each response. A status it rejects becomes a thrown exception,
            // which then reaches the exception handler below.
            HttpResponseValidator {
                validateResponse { response ->
                    handleResponseValidation(response)
                }

                // The request argument is ignored. Mapping depends only on the exception and on
                // any response it carries.
                handleResponseExceptionWithRequest { cause, _ ->
                    cause.handleNetworkException()
                }
            }
        }
    }
}

/**
 * Every path ends in a throw, so this function never returns normally. With a response, the body
 * is read as bytes and decoded as UTF-8 before parsing. Without one, for example on a connection
 * failure, the throwable goes straight to `mapThrowable`.
 */
suspend fun Throwable.handleNetworkException() {
    DefaultLogManager.error("Handling network exception", throwable = this)
    val httpResponse: HttpResponse? = when (this) {
        is ResponseException -> response
        is ClientRequestException -> response
        is ServerResponseException -> response
        is RedirectResponseException -> response
        else -> null
    }

    if (httpResponse == null) {
        DefaultLogManager.error("No response available. Mapping generic throwable.")
        throw ErrorMapper.mapThrowable(this)
    }

    // This reads the body from the failed call's response, not from the exception message.
    val responseBody = httpResponse.call.body<ByteArray>().decodeToString()
    DefaultLogManager.debug("Response body as string: $responseBody")

    // A body that is not a JSON object (empty, an HTML or plain-text page) counts as one with no
    // fields, so it maps to the generic server error.
    val jsonElement: JsonObject = runCatching { jsonWithIgnoredUnknownKeys.decodeFromString(JsonObject.serializer(), responseBody) }
        .getOrDefault(JsonObject(emptyMap()))
    val networkErrors = mutableListOf<ErrorInfo>()
    var message: String? = null

    // This handles the nested shape. For
    // `{"status":{"message":"Invalid","errors":[{"email":"taken"}]}}` the message is "Invalid" and
    // there is one error with key "email" and message "taken". Array items that are not objects
    // are skipped.
    if (jsonElement.containsKey("status")) {
        val jsonObject =  jsonElement["status"]?.jsonObject
        val errorsArray = jsonObject?.get("errors")?.jsonArray
        message = jsonObject?.get("message")?.jsonPrimitive?.content
        errorsArray?.forEach { item ->
            DefaultLogManager.debug("Processing error: $item")
            if (item is JsonObject) {
                item.forEach { (key, value) ->
                    DefaultLogManager.debug("Mapping network error: key=$key, message=${value.jsonPrimitive.content}")
                    networkErrors.add(
                        ErrorInfo(
                            key = key, // Use the key directly as the error key
                            message = value.jsonPrimitive.content // Use the values as messages
                        )
                    )
                }
            }
        }
    } else {
        // This handles the flat shape, where each top-level field becomes one error. For
        // `{"email":["taken","invalid"]}` only the first array entry is kept, giving key "email"
        // and message "taken". Nested objects keep their raw JSON text as the message.
        jsonElement.forEach { (key, value) ->
            val errorMessage = when (value) {
                is JsonPrimitive -> value.content
                is JsonArray -> value.first().let { if (it is JsonPrimitive) it.content else it.toString() }
                else -> value.toString()
            }
            DefaultLogManager.debug("Mapping network error: key=$key, message=$errorMessage")
            networkErrors.add(
                ErrorInfo(
                    key = key, // Use original key from the server
                    message = errorMessage // Use the descriptive message from the value
                )
            )
        }
    }

    DefaultLogManager.debug("Mapped network errors: $networkErrors")

    // `message` is still null unless the nested "status" shape supplied one. The original
    // throwable is passed along too, so the mapper can see the underlying failure.
    val result = ErrorMapper.mapServerError(message, networkErrors, this)
    DefaultLogManager.error("Mapped server error: $result")

    throw result
}

/**
 * Statuses are checked in the order redirect, client, server, success. A 404 throws
 * `ClientRequestException`, while anything at or below 299 passes through. Each rejected case
 * reads the body as text and attaches it to the exception it throws.
 */
suspend fun HttpCallValidatorConfig.handleResponseValidation(response: HttpResponse) {
    val statusCode = response.status.value
    DefaultLogManager.info("Handling response validation for status code: $statusCode")
    when (statusCode) {
        in 300..399 -> {
            DefaultLogManager.error("Redirect response exception with status code: $statusCode")
            throw RedirectResponseException(response, response.bodyAsText())
        }

        in 400..499 -> {
            DefaultLogManager.error("Client request exception with status code: $statusCode")
            throw ClientRequestException(response, response.bodyAsText())
        }

        in 500..599 -> {
            DefaultLogManager.error("Server response exception with status code: $statusCode")
            throw ServerResponseException(response, response.bodyAsText())
        }

        in Int.MIN_VALUE..299 -> {
            DefaultLogManager.info("Response validation completed successfully for status code: $statusCode")
        }

        else -> {
            // This case is reached only for codes of 600 and above, since every lower value
            // matches one of the earlier ranges.
            DefaultLogManager.error("Unexpected response exception with status code: $statusCode")
            throw ResponseException(response, response.bodyAsText())
        }
    }
}

/**
 * Each request gets two values: the "x-sdk-version" header, and a "lang" query parameter taken
 * from the current locale's name at the moment this block runs.
 */
fun DefaultRequest.DefaultRequestBuilder.handleSdkVersionHeaderHeader(sdkVersion: String) {
    DefaultLogManager.debug("Appending SDK version header: $sdkVersion")
    headers.append("x-sdk-version", sdkVersion)
    url.parameters.append("lang", LocalizationManager.locale.name)
}
