/*
 * Wires the insights client in steps: Moshi with Kotlin reflection, an HttpInterceptor around
 * OkHttp's logging interceptor, an OkHttp client, and a Retrofit InsightApi at the environment's
 * log endpoint. The repository and SendLogsUseCase are built on top of that API. Each provide
 * method builds a new object, and the caller feeds one step's result into the next.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.insight.data.repository.InsightRepositoryImpl
import com.garvatro.components.insight.domain.repository.InsightRepository
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.Environment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import http.HttpClient
import interceptor.HttpInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendOverride

/** The insights service's client: Retrofit with Moshi over OkHttp, at the environment's log endpoint. */
class NetworkModule {
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmName("provideLoggingInterceptor\$insight_standardRelease")
    internal fun provideLoggingInterceptor(): HttpInterceptor =
        HttpInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))

    /**
     * Interceptors run in the order added: the logging one first, then BackendOverride.INSTANCE.
     */
    @JvmName("provideOkHttpClient\$insight_standardRelease")
    internal fun provideOkHttpClient(interceptor: HttpInterceptor): HttpClient = HttpClient(
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(BackendOverride.INSTANCE)
            .build()
    )

    fun provideEnvironmentConfig(environment: Environment): EnvironmentConfig = EnvironmentConfig(environment)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so getLogEndpoint must
     * return one that does.
     */
    @JvmName("provideInsightApi\$insight_standardRelease")
    internal fun provideInsightApi(moshi: Moshi, httpClient: HttpClient, environmentConfig: EnvironmentConfig): InsightApi =
        Retrofit.Builder()
            .baseUrl(environmentConfig.getLogEndpoint())
            .client(httpClient.client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(InsightApi::class.java)

    /**
     * The repository sends batches through the given API.
     */
    internal fun provideInsightRepository(api: InsightApi): InsightRepository = InsightRepositoryImpl(api)

    fun provideSendLogsUseCase(insightRepository: InsightRepository): SendLogsUseCase = SendLogsUseCase(insightRepository)
}
