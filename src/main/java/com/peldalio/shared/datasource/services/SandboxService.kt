/*
 * Declares a suspending call that fetches demo intents with an access token.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse

interface SandboxService {
    suspend fun getDemoIntents(accessToken: String): DemoIntentResponse
}
