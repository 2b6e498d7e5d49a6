/*
 * Builds the payment session client in the order the factory calls these methods: Moshi with the
 * service's adapters, a logging interceptor, an OkHttp client carrying it, and finally the
 * Retrofit API at the environment's base URL.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.core.data.remote.PaymentSessionApi
import com.garvatro.components.core.network.adapter.DeclineReasonAdapter
import com.garvatro.components.core.network.adapter.ErrorResponseAdapter
import com.garvatro.components.core.network.adapter.PayPaymentSessionResponseAdapter
import com.garvatro.components.core.network.adapter.PaymentMethodNameAdapter
import com.garvatro.components.core.network.adapter.PaymentStatusAdapter
import com.garvatro.components.interfaces.Environment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendOverride

/** The payment sessions' client: Retrofit with Moshi over OkHttp, at the environment's base URL. */
internal class NetworkModule {
    /**
     * Moshi tries adapters in the order they were added. The service's own adapters therefore come
     * before the reflective KotlinJsonAdapterFactory, which would otherwise take those types.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(PaymentStatusAdapter())
        .add(DeclineReasonAdapter())
        .add(PaymentMethodNameAdapter())
        .add(ErrorResponseAdapter())
        .add(PayPaymentSessionResponseAdapter.FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Level NONE logs no request or response lines, headers or bodies.
     */
    @JvmName("provideLoggingInterceptor\$core_standardRelease")
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * OkHttp runs application interceptors in the order added: logging first, then
     * BackendOverride.
     */
    @JvmName("provideOkHttpClient\$core_standardRelease")
    internal fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(BackendOverride.INSTANCE)
        .build()

    /**
     * Retrofit rejects a base URL that does not end in a slash, so the environment's URL must end
     * with one. Bodies are converted with the Moshi built above.
     */
    @JvmName("providePaymentSessionApi\$core_standardRelease")
    internal fun providePaymentSessionApi(moshi: Moshi, okHttpClient: OkHttpClient, environment: Environment): PaymentSessionApi =
        Retrofit.Builder()
            .baseUrl(environment.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(PaymentSessionApi::class.java)
}
