/*
 * Hands out the payment method components of one session and pays the session on their behalf.
 * Card payments go through submitCard: it first asks the risk manager for a device session, then
 * builds either a remember-me payload or a plain card payload. pay sends any payload with the
 * session's secret and maps the answer to Approved, Declined or Failed. submitComponentPayment
 * passes that result to the callback as success or error. A standalone configuration gets Failed
 * without any request being made.
 */
package com.garvatro.components.core.common.components

import com.garvatro.components.core.GooglePayPaymentContinuation
import com.garvatro.components.wallet.WalletComponent
import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.BuildConfig
import com.garvatro.components.core.network.PayRequestBuilder
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.core.risk.RiskFactory
import com.garvatro.components.core.risk.RiskManager
import com.garvatro.components.core.ui.FlowComponent
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The components of one payment session. Each pays the session through [submitComponentPayment]
 * with the device session of the risk SDK; the payment service's answer (approved, declined with
 * its reason) goes to the callback.
 */
internal class InternalCheckoutComponents(
    internal val config: CheckoutComponentConfiguration,
    private val paymentSession: PaymentSession?,
    private val logger: Logger,
    private val payPaymentSessionUseCase: PayPaymentSessionUseCase,
    private val componentCallback: ComponentCallback,
) : CheckoutComponents {
    /**
     * Set only through create. submitCard and handleRememberMePayment read it, so it stays null
     * until the card component is first requested.
     */
    internal var cardComponent: CardComponent? = null
        private set

    /** Where the flow's payment stands. */
    internal val paymentStateFlow: StateFlow<PaymentState> = MutableStateFlow(PaymentState.Default)

    /**
     * Risk work runs on the IO dispatcher in its own supervised scope, apart from the UI.
     */
    internal val riskManager = RiskManager(logger, RiskFactory(), CoroutineScope(SupervisorJob() + Dispatchers.IO))

    internal val version: String = BuildConfig.PRODUCT_VERSION

    /**
     * For Card, the first call builds and stores the component, and later calls return the same
     * one. Flow asks for its card through this method too, so the flow and direct callers share
     * that one instance. Any other name throws IllegalArgumentException.
     */
    override fun create(componentName: ComponentName): PaymentMethodComponent = when (componentName) {
        ComponentName.Card -> cardComponent ?: createCardComponent().also { cardComponent = it }
        // Each call builds a new wallet component. Its token is paid through
        // GooglePayPaymentContinuation, which gets these components, the wallet component, the
        // callback and the token.
        ComponentName.GooglePay -> WalletComponent(
            config.publicKey,
            componentCallback,
            WalletComponent.Dependencies(logger, LogDetails(PaymentMethodName.GooglePay, (config as? CheckoutComponentConfiguration.Payment)?.paymentSession?.id)),
        ) { component, token -> GooglePayPaymentContinuation(this, component, componentCallback, token)() }
        ComponentName.Flow -> FlowComponent(mapOf(PaymentMethodName.Card to create(ComponentName.Card)), componentCallback)
        else -> throw IllegalArgumentException("$componentName is not available")
    }

    /**
     * Card settings come from the payment's Card option. A standalone configuration, or one
     * without that option, gets the default CardConfiguration and no address configuration.
     */
    private fun createCardComponent(): CardComponent {
        val payment = config as? CheckoutComponentConfiguration.Payment
        val option = payment?.componentOptions?.get(PaymentMethodName.Card)
        // paymentSubmitter and canSubmit stay null for a standalone configuration. canSubmit is
        // set only when a flow coordinator exists for cards, and then it asks that coordinator
        // each time.
        return CardComponent(
            context = config.context,
            publicKey = config.publicKey,
            environment = config.environment,
            configuration = option?.cardConfiguration ?: CardConfiguration(),
            supportedSchemes = supportedSchemes(),
            designTokens = config.appearance ?: DesignTokens(),
            translations = config.locale?.let { config.translations?.get(it) },
            componentCallback = componentCallback,
            paymentSubmitter = payment?.let { { details -> submitCard(details) } },
            logDetails = LogDetails(PaymentMethodName.Card, payment?.paymentSession?.id),
            logger = logger,
            addressConfiguration = option?.addressConfiguration,
            canSubmit = payment?.flowCoordinators?.get(PaymentMethodName.Card)?.let { coordinator -> { coordinator.canSubmit() } },
        )
    }

    /** The schemes the session's card method takes; every known scheme when it names none. */
    private fun supportedSchemes(): List<CardScheme> {
        // Takes the first card method, normalizes its scheme names, maps them to schemes, and
        // drops any that map to UNKNOWN. Example: a list of only unrecognized names yields an
        // empty list here.
        val named = paymentSession?.paymentMethods
            ?.firstOrNull { it.type == PaymentMethodName.Card.value }
            ?.schemes
            ?.map { it.normalizeSchemeName().toCardScheme() }
            ?.filter { it != CardScheme.UNKNOWN }
        // No session, no card method, no schemes, or no recognized ones all fall back to every
        // known scheme except UNKNOWN.
        return named?.takeIf { it.isNotEmpty() } ?: CardScheme.entries.filter { it != CardScheme.UNKNOWN }
    }

    /**
     * Pays with the card; for a signed-in remember-me customer who asked to save it (their token is
     * set), through their account, which keeps the card in their wallet.
     */
    private suspend fun submitCard(details: CardTokenDetails): CardComponent.PaymentResult {
        // The device session id is obtained with the card's BIN before either payload is built,
        // since both payload kinds carry it.
        val deviceSessionId = riskManager.publishAndHandleRiskResult(details.bin)
        // Read at submit time from the card component's state. A missing component or a null token
        // gives the plain card payload; a set token pays through remember-me with
        // storeForFutureUse true.
        val rememberMeToken = cardComponent?.paymentStateManager?.rememberMeJWTToken?.value
        return pay(
            rememberMeToken?.let { token ->
                PayRequestPayload.RememberMe(
                    token = token,
                    tokenReference = details.token,
                    bin = details.bin,
                    storeForFutureUse = true,
                    deviceSessionId = deviceSessionId,
                )
            } ?: PayRequestPayload.Card(cardTokenDetails = details, deviceSessionId = deviceSessionId),
        )
    }

    /** Pays the session with a remember-me (saved card) payload. */
    internal suspend fun handleRememberMePayment(payload: PayRequestPayload.RememberMe) {
        // Reuses the stored card component or creates one through create, so the callback always
        // receives a card component.
        submitComponentPayment(cardComponent ?: create(ComponentName.Card), componentCallback, payload)
    }

    /** Pays the session with the component's payload and tells the callback; whether it was paid. */
    internal suspend fun submitComponentPayment(
        component: PaymentMethodComponent,
        callback: ComponentCallback,
        payload: PayRequestPayload,
    ): Boolean = when (val result = pay(payload)) {
        is CardComponent.PaymentResult.Approved -> {
            // A null callback is skipped, and the returned Boolean still reports the outcome.
            callback.onSuccess?.invoke(component, result.paymentId)
            true
        }
        is CardComponent.PaymentResult.Declined -> {
            // A decline becomes a payment method error with the declined code. A failed request
            // becomes a request error carrying its reason.
            callback.onError?.invoke(component, CheckoutError.PaymentMethod(result.reason, CheckoutErrorCode.PAYMENT_REQUEST_DECLINED))
            false
        }
        is CardComponent.PaymentResult.Failed -> {
            callback.onError?.invoke(component, CheckoutError.Request(result.reason))
            false
        }
    }

    /**
     * A standalone configuration has no session secret or id, so it gets Failed and nothing is
     * sent.
     */
    private suspend fun pay(payload: PayRequestPayload): CardComponent.PaymentResult {
        val payment = config as? CheckoutComponentConfiguration.Payment
            ?: return CardComponent.PaymentResult.Failed("A standalone component has no payment session to pay")
        // Both branches of the result end in a PaymentResult. Approved keeps the payment id, and
        // Declined turns the decline reason into text from the app's resources. ActionRequired is
        // reported as Failed, naming the action type. A failed result becomes Failed with its
        // message, or its string when it has no message.
        return payPaymentSessionUseCase.execute(
            publicKey = config.publicKey,
            paymentSessionSecret = payment.paymentSession.paymentSessionSecret,
            paymentSessionId = payment.paymentSession.id,
            request = PayRequestBuilder().build(payload),
        ).fold(
            onSuccess = { response ->
                when (response) {
                    is PayPaymentSessionResponse.Approved -> CardComponent.PaymentResult.Approved(response.id)
                    is PayPaymentSessionResponse.Declined ->
                        CardComponent.PaymentResult.Declined(config.context.getString(response.declineReason.messageId))
                    is PayPaymentSessionResponse.ActionRequired ->
                        CardComponent.PaymentResult.Failed("The payment needs a ${response.action.type} step, which this app does not take")
                }
            },
            onFailure = { error -> CardComponent.PaymentResult.Failed(error.message ?: error.toString()) },
        )
    }
}
