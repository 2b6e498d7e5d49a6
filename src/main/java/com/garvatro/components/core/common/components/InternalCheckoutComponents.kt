package com.garvatro.components.core.common.components

import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.network.PayRequestBuilder
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme

/**
 * The components of one payment session. The card component pays the session with its card's
 * token; the payment service's answer (approved, declined with its reason) goes to the callback.
 */
internal class InternalCheckoutComponents(
    internal val config: CheckoutComponentConfiguration,
    private val paymentSession: PaymentSession?,
    private val logger: Logger,
    private val payPaymentSessionUseCase: PayPaymentSessionUseCase,
    private val componentCallback: ComponentCallback,
) : CheckoutComponents {
    internal var cardComponent: CardComponent? = null
        private set

    override fun create(componentName: ComponentName): PaymentMethodComponent = when (componentName) {
        ComponentName.Card -> cardComponent ?: createCardComponent().also { cardComponent = it }
        else -> throw IllegalArgumentException("$componentName is not available")
    }

    private fun createCardComponent(): CardComponent {
        val payment = config as? CheckoutComponentConfiguration.Payment
        val option = payment?.componentOptions?.get(PaymentMethodName.Card)
        return CardComponent(
            context = config.context,
            publicKey = config.publicKey,
            environment = config.environment,
            configuration = option?.cardConfiguration ?: CardConfiguration(),
            supportedSchemes = supportedSchemes(),
            designTokens = config.appearance ?: DesignTokens(),
            translations = config.locale?.let { config.translations?.get(it) },
            componentCallback = componentCallback,
            paymentSubmitter = payment?.let { { details -> submitCard(it, details) } },
            logDetails = LogDetails(paymentSessionId = payment?.paymentSession?.id, componentName = ComponentName.Card.name),
            logger = logger,
            canSubmit = payment?.flowCoordinators?.get(PaymentMethodName.Card)?.let { coordinator -> { coordinator.canSubmit() } },
        )
    }

    /** The schemes the session's card method takes; every known scheme when it names none. */
    private fun supportedSchemes(): List<CardScheme> {
        val named = paymentSession?.paymentMethods
            ?.firstOrNull { it.type == PaymentMethodName.Card.value }
            ?.schemes
            ?.map { it.normalizeSchemeName().toCardScheme() }
            ?.filter { it != CardScheme.UNKNOWN }
        return named?.takeIf { it.isNotEmpty() } ?: CardScheme.entries.filter { it != CardScheme.UNKNOWN }
    }

    private suspend fun submitCard(payment: CheckoutComponentConfiguration.Payment, details: CardTokenDetails): CardComponent.PaymentResult {
        val request = PayRequestBuilder().build(PayRequestPayload.Card(cardTokenDetails = details))
        return payPaymentSessionUseCase.execute(
            publicKey = config.publicKey,
            paymentSessionSecret = payment.paymentSession.paymentSessionSecret,
            paymentSessionId = payment.paymentSession.id,
            request = request,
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
