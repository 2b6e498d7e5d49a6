/*
 * Fetches demo intents for an access token by lazily building a network module, wrapping it in a
 * sandbox module and delegating to its use case.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.SandboxModule

class DemoIntentUseCase {
    
    /**
     * Built on first access, then reused for this instance's lifetime; the sandbox module depends
     * on it.
     */
    private val networkModule: NetworkModule by lazy {
        NetworkModule(
            EnvironmentConstants.ENVIRONMENT,
            false,
            "3.0.4"
        )
    }
    
    private val sandboxModule: SandboxModule by lazy {
        SandboxModule(networkModule)
    }
    
    suspend fun getDemoIntents(accessToken: String): DemoIntentResponse {
        return sandboxModule.sandboxUseCase.getDemoIntents(accessToken)
    }
}
