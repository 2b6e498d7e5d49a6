/*
 * Fetches demo intents with the given access token and returns the response unchanged. Any
 * throwable raised by the service is rethrown as the result of ErrorMapper.mapThrowable.
 */
package com.peldalio.shared.interacators.sandbox

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.errorhandling.ErrorMapper

class SandboxUseCase(
    private val sandboxService: SandboxService
) {
    suspend fun getDemoIntents(accessToken: String): DemoIntentResponse {
        return try {
            sandboxService.getDemoIntents(accessToken)
        } catch (exception: Throwable) {
            throw ErrorMapper.mapThrowable(exception)
        }
    }
}
