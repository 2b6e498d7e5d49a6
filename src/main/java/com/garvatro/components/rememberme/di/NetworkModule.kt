/*
 * Builds the HTTP stack for the remember-me service; the Moshi instance and the OkHttpClient made
 * here are parameters of both API factories, and each factory builds its own Retrofit on the
 * environment's base URL.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.Environment
import com.garvatro.components.rememberme.data.ConsumerApi
import com.garvatro.components.rememberme.data.TokeniseApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendOverride

/** The remember-me service's clients: the customer's wallet (consumers) and security code tokens. */
class NetworkModule {
    /**
     * The Kotlin adapter factory lets Moshi read Kotlin classes by reflection, keeping constructor
     * defaults and nullability.
     */
    fun moshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * At level NONE the interceptor stays in the chain but logs nothing.
     */
    fun loggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * Interceptors run in the order they are added, so logging sees each request before
     * BackendOverride does.
     */
    fun httpClient(interceptor: HttpLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(BackendOverride.INSTANCE)
        .build()

    fun consumerApi(httpClient: OkHttpClient, moshi: Moshi, environment: Environment): ConsumerApi =
        retrofit(httpClient, moshi, environment).create(ConsumerApi::class.java)

    fun tokeniseApi(httpClient: OkHttpClient, moshi: Moshi, environment: Environment): TokeniseApi =
        retrofit(httpClient, moshi, environment).create(TokeniseApi::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    private fun retrofit(httpClient: OkHttpClient, moshi: Moshi, environment: Environment): Retrofit = Retrofit.Builder()
        .baseUrl(environment.baseUrl)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
