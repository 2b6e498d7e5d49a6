package com.peldalio.shared.datasource.network

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.serialization.kotlinx.json.json

internal class KtorClientFactory {

    fun build(enableLogs: Boolean, sdkVersion: String): HttpClient {
        return HttpClient(Android) {
            // Makes non-2xx responses throw, so they reach the exception handler below instead of
            // returning as ordinary responses.
            expectSuccess = true

            if (enableLogs) {
                install(Logging) {
                    // ALL includes headers and bodies, so logging stays opt-in through enableLogs.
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

            HttpResponseValidator {
                validateResponse { response ->
                    handleResponseValidation(response)
                }

                handleResponseExceptionWithRequest { cause, _ ->
                    handleNetworkException(cause)
                }
            }
        }
    }
}
