/*
 * Turns the payment components' environment, locale and design tokens into the remember-me SDK's
 * config, and connects the SDK's callbacks to the click handler and the token repository.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.kmp.rememberme.shared.model.CheckoutLocale
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeEnvironment
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens as KmpDesignTokens

/** Sets the remember-me SDK up for the payment's components. */
class RememberMeModule {
    /**
     * The SupervisorJob keeps one failing click coroutine from cancelling the others, and
     * Main.immediate starts the handler at once when the code is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The SDK, with the merchant's key and look; the links its views show go to the click handler,
     * and the customer's token, once signed in, to the token repository.
     */
    @Suppress("UNCHECKED_CAST")
    fun kmpRememberMe(
        translations: Map<*, *>?,
        locale: Locale,
        clickHandler: KMPRememberMeClickHandler,
        environment: Environment,
        designTokens: DesignTokens,
        publicKey: String,
        jwtTokenRepository: PrimitiveStateFlowRepository<*>,
        logger: RememberMeLogger,
    ): CheckoutKMPRememberMe {
        val colors = designTokens.colorTokensMain
        // Only PRODUCTION maps to PROD and only Ar maps to Ar; every other environment becomes
        // SANDBOX and every other locale En. Only five colours and the form border radius are
        // carried over, so the fonts keep the SDK's defaults, and merchantName is also set from
        // publicKey.
        val config = RememberMeConfig(
            publicKey = publicKey,
            merchantName = publicKey,
            environment = if (environment == Environment.PRODUCTION) RememberMeEnvironment.PROD else RememberMeEnvironment.SANDBOX,
            locale = if (locale == Locale.Ar) CheckoutLocale.Ar else CheckoutLocale.En,
            designTokens = KmpDesignTokens(
                primary = colors.primary,
                background = colors.background,
                secondary = colors.secondary,
                outline = colors.outline,
                border = colors.border,
                borderRadius = designTokens.borderFormRadius.radius,
            ),
            logger = logger,
        )
        // Constructing the SDK runs its Koin initialisation with this config, so every call of
        // kmpRememberMe runs it again. onSignedIn casts the repository to one that holds String?,
        // and the cast is unchecked, so the repository given must hold that type.
        return CheckoutKMPRememberMe(
            config,
            onClick = { target -> scope.launch { clickHandler.onClick(target) } },
            onSignedIn = { token -> (jwtTokenRepository as PrimitiveStateFlowRepository<String?>).update(token) },
        )
    }
}
