/*
 * Builds one payment's network client, use cases and logger, then wraps them with the
 * configuration in an InternalCheckoutComponents. For a payment configuration, the session is read
 * first, using a fresh mobile session id that the logger also receives. A failed read throws
 * CheckoutError.Request before anything else is built. A standalone configuration skips the
 * request and gets a null session.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.core.data.repository.PaymentRepositoryImpl
import com.garvatro.components.core.di.module.NetworkModule
import com.garvatro.components.core.di.module.UseCaseModule
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.insight.di.LoggerComponentFactory
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import java.util.UUID

/**
 * Creates the components of a payment: for a payment configuration it first reads the payment
 * session at the payment service (a failure throws [CheckoutError.Request]); a standalone one needs
 * no session.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {

    /**
     * A standalone configuration passes a null callback, which later becomes a default
     * ComponentCallback.
     */
    suspend fun create(): CheckoutComponents =
        fetchPaymentSessionAndCreateCheckoutComponents((config as? CheckoutComponentConfiguration.Payment)?.componentCallback)

    @JvmName("fetchPaymentSessionAndCreateCheckoutComponents\$core_standardRelease")
    internal suspend fun fetchPaymentSessionAndCreateCheckoutComponents(callback: ComponentCallback?): CheckoutComponents {
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val api = network.providePaymentSessionApi(moshi, network.provideOkHttpClient(network.provideLoggingInterceptor()), config.environment)
        val useCases = UseCaseModule()
        val repository = PaymentRepositoryImpl(api)
        val errorAdapter = useCases.errorResponseAdapter(moshi)
        val payment = config as? CheckoutComponentConfiguration.Payment
        // A new random id on each call. The session request and the logger share it, so both carry
        // the same id.
        val mobileSessionId = UUID.randomUUID().toString()
        // Null for a standalone configuration, which sends no request. A failure's message falls
        // back to the error's string when it has none.
        val session = payment?.let {
            useCases.provideGetPaymentSessionUseCase(errorAdapter, repository).execute(
                publicKey = config.publicKey,
                paymentSessionSecret = it.paymentSession.paymentSessionSecret,
                paymentSessionId = it.paymentSession.id,
                mobileSessionId = mobileSessionId,
            ).getOrElse { error -> throw CheckoutError.Request(error.message ?: error.toString()) }
        }
        // Without a payment session, the session id, amount and currency all go to the logger as
        // null.
        val logger = LoggerComponentFactory().create(
            config.publicKey,
            mobileSessionId,
            PaymentSessionDetails(paymentSessionId = payment?.paymentSession?.id, amount = session?.amount, currency = session?.currency),
            config.context,
            config.environment,
            false,
        ).getLogger()
        // The pay use case shares its repository and error adapter with the session read.
        return InternalCheckoutComponents(
            config = config,
            paymentSession = session,
            logger = logger,
            payPaymentSessionUseCase = useCases.providePayPaymentSessionUseCase(errorAdapter, repository),
            componentCallback = callback ?: ComponentCallback(),
        )
    }
}
