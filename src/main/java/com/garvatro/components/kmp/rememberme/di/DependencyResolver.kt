package com.garvatro.components.kmp.rememberme.di

import androidx.compose.runtime.internal.StabilityInferred
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Internal resolver for RememberMe SDK dependencies.
 * Provides access to dependencies injected by Koin.
 */
@StabilityInferred(parameters = 1)
internal object DependencyResolver {

    @OptIn(KoinInternalApi::class)
    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T {
        // Throws before initialize has run or after cleanup, because resolution only uses the
        // SDK's own context and never a global Koin.
        val koin = KoinInitializer.getKoin()
            ?: throw IllegalStateException(
                "RememberMe Koin context not initialized. " +
                        "Make sure CheckoutKMPRememberMe is instantiated first."
            )

        // Any exception from the root-scope lookup, including a missing definition, causes one
        // retry through koin.get. A failure there reaches the caller.
        return try {
            val scopeRegistry = koin.scopeRegistry
            val rootScope = scopeRegistry.rootScope

            rootScope.get<T>(qualifier)
        } catch (e: Exception) {
            // Fall back to resolving through the Koin instance itself
            koin.get<T>(qualifier)
        }
    }

}
