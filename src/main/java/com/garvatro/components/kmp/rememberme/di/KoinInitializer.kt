package com.garvatro.components.kmp.rememberme.di

import androidx.compose.runtime.internal.StabilityInferred
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Koin context manager for RememberMe
 */
@StabilityInferred(parameters = 0)
internal object KoinInitializer {
    /**
     * Null before initialize and after cleanup. Both getKoin and isInitialized read it.
     */
    private var koinApp: KoinApplication? = null

    /**
     * Gets the current Koin context
     */
    internal fun getKoin(): Koin? = koinApp?.koin

    /**
     * Initializes Koin with isolated context for this SDK
     */
    fun initialize(config: RememberMeConfig) {
        // Clean previous context if it exists
        cleanup()

        // Create configuration module with provided config
        val configModule = createConfigModule(config)

        // koinApplication builds a context apart from any global startKoin instance, so the host
        // app's definitions and these modules stay separate.
        koinApp = koinApplication { modules(rememberMeModules(configModule)) }
    }

    /**
     * Checks if Koin is initialized
     */
    fun isInitialized(): Boolean = koinApp != null

    /**
     * Cleanup Koin context
     */
    fun cleanup() {
        // Closing releases the previous context. A repeated initialize therefore replaces the
        // earlier config instead of merging with it.
        koinApp?.close()
        koinApp = null
    }
}
