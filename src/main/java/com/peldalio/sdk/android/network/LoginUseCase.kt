/*
 * Logs in with email and password by lazily building a network module, wrapping it in an auth
 * module and delegating to its use case.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.di.AuthModule
import com.peldalio.shared.di.NetworkModule

class LoginUseCase {
    
    private val networkModule: NetworkModule by lazy {
        NetworkModule(
            EnvironmentConstants.ENVIRONMENT,
            false,
            "3.0.4"
        )
    }
    
    private val authModule: AuthModule by lazy {
        AuthModule(networkModule)
    }
    
    /**
     * The first call builds both modules; each LoginUseCase instance creates its own network
     * module.
     */
    suspend fun login(email: String, password: String): AuthResponse {
        return authModule.authUseCase.login(email, password)
    }
}
