/*
 * Adapts NetworkModule.provideInsightRepository to a Factory of InsightRepository. Each get()
 * takes an InsightApi from the held provider and has the module wrap it, with no result kept
 * between calls.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.insight.data.repository.InsightRepositoryImpl
import com.garvatro.components.insight.domain.repository.InsightRepository
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Backticks let the class name hold the dollar sign and module suffix.
 */
@Suppress("unused")
internal class `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory`(
    private val module: NetworkModule,
    private val apiProvider: Provider<InsightApi>
) : Factory<InsightRepository> {
    /**
     * The API provider is queried afresh on every call.
     */
    override fun get(): InsightRepository = provideInsightRepository(module, apiProvider.get())

    companion object {
        // Internal, so the JVM name carries the module suffix like the provider method it wraps
        @JvmStatic
        internal fun provideInsightRepository(module: NetworkModule, api: InsightApi): InsightRepository =
            module.provideInsightRepository(api)

        // Only records the module and provider, and the API is not requested until get().
        @JvmStatic
        fun create(
            module: NetworkModule,
            apiProvider: Provider<InsightApi>
        ): `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory` =
            `NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory`(module, apiProvider)
    }
}
