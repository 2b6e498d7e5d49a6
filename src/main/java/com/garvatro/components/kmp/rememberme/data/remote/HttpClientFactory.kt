/*
 * Builds the Ktor client on the OkHttp engine, with the BackendOverride interceptor added to
 * OkHttp, and holds the JSON and logging configuration steps.
 */
package com.garvatro.components.kmp.rememberme.data.remote

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import stubs.backend.BackendOverride

/** The remember-me service's Ktor client: JSON bodies that may carry unknown keys, headers-only logging. */
object HttpClientFactory {
    fun create(): HttpClient = HttpClient(OkHttp) {
        engine { addInterceptor(BackendOverride.INSTANCE) }
        // The configurer object must be a function over the config, or this cast throws when
        // create runs.
        install(ContentNegotiation, ContentNegotiationConfigurer() as ContentNegotiationConfig.() -> Unit)
        install(Logging, LoggingConfigurer() as LoggingConfig.() -> Unit)
    }

    @JvmStatic
    fun configureContentNegotiation(config: ContentNegotiationConfig): Any {
        // Unknown response keys are skipped instead of failing decoding, and null properties are
        // left out of request bodies.
        config.json(Json { ignoreUnknownKeys = true; explicitNulls = false })
        return Unit
    }

    @JvmStatic
    fun configureLogging(config: LoggingConfig): Any {
        // This is Ktor's LogLevel, not the components' own: request lines and headers are logged,
        // bodies are not.
        config.level = LogLevel.HEADERS
        return Unit
    }
}
