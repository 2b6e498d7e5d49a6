/*
 * Sets up the HTTP stack for the card services. An OkHttp client gets 30-second connect and read
 * timeouts and a request interceptor. A Moshi serializer handles JSON through Kotlin reflection
 * adapters. NetworkApiClientImpl instances pair the client and serializer with a base URL and API
 * key.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import http.HttpClient
import json.JsonSerializer
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import stubs.backend.BackendOverride

/** The card services' client: OkHttp with Moshi, at the environment's base URL. */
class NetworkModule {
    /**
     * Every request passes through BackendOverride.INSTANCE before it is sent. The write timeout
     * stays at the builder's default.
     */
    fun provideOkHttpClient(baseUrl: String): HttpClient = HttpClient(
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(BackendOverride.INSTANCE)
            .build()
    )

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection,
     * respecting constructor defaults and nullability.
     */
    fun provideMoshi(): JsonSerializer = JsonSerializer(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @JvmName("provideNetworkApiClientImpl")
    internal fun provideNetworkApiClientImpl(
        httpClient: HttpClient,
        jsonSerializer: JsonSerializer,
        baseUrl: String,
        apiKey: String,
    ): NetworkApiClientImpl = NetworkApiClientImpl(httpClient, jsonSerializer, baseUrl, apiKey)

    /** The client of the card acquiring gateway, the same services under the same key. */
    @JvmName("cagNetworkApiClientImpl")
    internal fun cagNetworkApiClientImpl(
        httpClient: HttpClient,
        jsonSerializer: JsonSerializer,
        baseUrl: String,
        apiKey: String,
    ): NetworkApiClientImpl = NetworkApiClientImpl(httpClient, jsonSerializer, baseUrl, apiKey)

    private companion object {
        // One value, in seconds, used for both the connect and the read timeout.
        const val TIMEOUT_SECONDS = 30L
    }
}
