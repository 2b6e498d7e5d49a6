package com.garvatro.components.kmp.rememberme.shared.model

import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens

/** What the remember-me SDK is set up with: the merchant's key and name, the service, locale and look. */
data class RememberMeConfig(
    val publicKey: String,
    val merchantName: String,
    val environment: RememberMeEnvironment,
    val locale: CheckoutLocale = CheckoutLocale.En,
    val designTokens: DesignTokens = DesignTokens(),
    val logger: RememberMeLogger? = null,
) {
    /** The remember-me service's address for the environment. */
    val baseUrl: String
        get() = when (environment) {
            RememberMeEnvironment.PROD -> "https://api.garvatro.com/"
            RememberMeEnvironment.SANDBOX -> "https://api.sandbox.garvatro.com/"
        }
}
