/*
 * Runs login through the auth service and passes a successful response back unchanged. Any
 * throwable raised by the service is caught and replaced by whatever ErrorMapper.mapThrowable
 * returns.
 */
package com.peldalio.shared.interacators.auth

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.errorhandling.ErrorMapper

class AuthUseCase(
    private val authService: AuthService
) {
    suspend fun login(
        email: String,
        password: String
    ): AuthResponse {
        return try {
            authService.login(email, password)
        } catch (exception: Throwable) {
            throw ErrorMapper.mapThrowable(exception)
        }
    }
}
