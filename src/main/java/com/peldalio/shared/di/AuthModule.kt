package com.peldalio.shared.di

import com.peldalio.shared.interacators.auth.AuthUseCase

/**
 * Module dependency injection for Authentication.
 * This module provides only Authentication use case.
 *
 * @param networkModule The networkModule instance, required to access the network services.
 */
internal class AuthModule(
    private val networkModule: NetworkModule,
) {
    /**
     * Created on first access and then reused, so the auth service is only requested when
     * authentication is first needed.
     */
    val authUseCase by lazy {
        AuthUseCase(
                authService = networkModule.getAuthService()
            ) }

    /**
     * Get an instance of the AuthUseCase class for authentication operations.
     */
}
