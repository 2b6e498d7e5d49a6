/*
 * Adapts NetworkModule.provideSendLogsUseCase to a Factory. Each get() pulls an InsightRepository
 * from its provider and has the module build a new SendLogsUseCase from it.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.domain.repository.InsightRepository
import com.garvatro.components.insight.usecase.SendLogsUseCase
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress("unused")
class NetworkModule_ProvideSendLogsUseCaseFactory(
    private val module: NetworkModule,
    private val repositoryProvider: Provider<InsightRepository>,
) : Factory<SendLogsUseCase> {
    override fun get(): SendLogsUseCase = provideSendLogsUseCase(module, repositoryProvider.get())

    companion object {
        // Static form for when a repository is already at hand, skipping the provider.
        @JvmStatic
        fun provideSendLogsUseCase(module: NetworkModule, insightRepository: InsightRepository): SendLogsUseCase =
            module.provideSendLogsUseCase(insightRepository)

        // Named arguments tie each value to its constructor property, and nothing is resolved
        // here.
        @JvmStatic
        fun create(
            module: NetworkModule,
            repositoryProvider: Provider<InsightRepository>
        ): NetworkModule_ProvideSendLogsUseCaseFactory = NetworkModule_ProvideSendLogsUseCaseFactory(
            module = module,
            repositoryProvider = repositoryProvider
        )
    }
}
