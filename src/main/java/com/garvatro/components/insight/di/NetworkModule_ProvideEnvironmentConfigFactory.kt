/*
 * Adapts NetworkModule.provideEnvironmentConfig to a Factory. Each get() reads an Environment from
 * the held provider and asks the module for a config, and this class keeps no result between
 * calls.
 */
package com.garvatro.components.insight.di

import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.interfaces.Environment
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress("unused")
class NetworkModule_ProvideEnvironmentConfigFactory(
    private val module: NetworkModule,
    private val environmentProvider: Provider<Environment>
) : Factory<EnvironmentConfig> {
    override fun get(): EnvironmentConfig = provideEnvironmentConfig(module, environmentProvider.get())

    companion object {
        // Static entry that needs no factory instance, for callers that already have an
        // Environment in hand.
        @JvmStatic
        fun provideEnvironmentConfig(module: NetworkModule, environment: Environment): EnvironmentConfig =
            module.provideEnvironmentConfig(environment)

        // Stores both arguments unchanged, and no Environment is read until get() runs.
        @JvmStatic
        fun create(
            module: NetworkModule,
            environmentProvider: Provider<Environment>
        ): NetworkModule_ProvideEnvironmentConfigFactory =
            NetworkModule_ProvideEnvironmentConfigFactory(module, environmentProvider)
    }
}
