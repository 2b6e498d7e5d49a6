package com.garvatro.components.interfaces.component

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.annotations.CkoPublicApi
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

/**
 * Configuration interface for Checkout components.
 *
 * Defines the common configuration properties required to initialise a Checkout component.
 * Provides two concrete implementations:
 * - [Payment] — for a component participating in a payment flow (requires
 * [PaymentSessionResponse], [ComponentOption] map, and an optional [ComponentCallback])
 * - [Standalone] — for a component used standalone
 */
@CkoPublicApi
interface CheckoutComponentConfiguration {
    /** The Android [Context] required by individual payment method components. */
    val context: Context

    /** The public key used for payment method configuration. */
    val publicKey: String

    /** The target environment. */
    val environment: Environment

    /** The locale used for UI text in the component. */
    val locale: Locale?

    /** Custom translations to support selected locales. This is a map of [Locale] to a map of [ComponentTranslationKey] and strings. */
    val translations: Map<Locale, Map<ComponentTranslationKey, String>>?

    /** The appearance tokens used to customise component UI. */
    val appearance: DesignTokens?

    /**
     * Common configuration required by a component in a payment flow.
     *
     * @property context The Android [Context] required by individual payment method components.
     * @property publicKey The public key used for payment method configuration.
     * @property environment The target environment.
     * @property locale The locale for UI text.
     * @property translations Custom translations to support selected locales. This is a map of [Locale] to a map of [ComponentTranslationKey] and strings.
     * @property appearance The appearance tokens used to customise component UI.
     * @property paymentSession The [PaymentSessionResponse] of the payment.
     * @property componentOptions Per-method [ComponentOption] map used to build payment method components.
     * @property flowCoordinators The [FlowCoordinator] map used to build payment method components.
     * @property componentCallback The [ComponentCallback] that receives events from the
     *   component, or `null`.
     */
    data class Payment(
        override val context: Context,
        override val publicKey: String,
        override val environment: Environment,
        override val locale: Locale?,
        override val translations: Map<Locale, Map<ComponentTranslationKey, String>>?,
        override val appearance: DesignTokens?,
        val paymentSession: PaymentSessionResponse,
        val componentOptions: Map<PaymentMethodName, ComponentOption>,
        val flowCoordinators: Map<PaymentMethodName, FlowCoordinator>,
        val componentCallback: ComponentCallback?,
    ) : CheckoutComponentConfiguration

    /**
     * Common configuration required by a standalone component.
     *
     * @property context The Android [Context] required by individual payment method components.
     * @property publicKey The public key used for payment method configuration.
     * @property environment The target environment.
     * @property locale The locale for UI text.
     * @property translations Custom translations to support selected locales. This is a map of [Locale] to a map of [ComponentTranslationKey] and strings.
     * @property appearance The appearance tokens used to customise component UI.
     */
    data class Standalone(
        override val context: Context,
        override val publicKey: String,
        override val environment: Environment,
        override val locale: Locale?,
        override val translations: Map<Locale, Map<ComponentTranslationKey, String>>?,
        override val appearance: DesignTokens?,
    ) : CheckoutComponentConfiguration
}
