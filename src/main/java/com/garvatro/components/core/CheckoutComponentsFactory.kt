package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.core.data.repository.PaymentRepositoryImpl
import com.garvatro.components.core.di.module.NetworkModule
import com.garvatro.components.core.di.module.UseCaseModule
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import java.util.UUID

/**
 * Creates the components of a payment: for a payment configuration it first reads the payment
 * session at the payment service (a failure throws [CheckoutError.Request]); a standalone one needs
 * no session.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {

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
        val session = payment?.let {
            useCases.provideGetPaymentSessionUseCase(errorAdapter, repository).execute(
                publicKey = config.publicKey,
                paymentSessionSecret = it.paymentSession.paymentSessionSecret,
                paymentSessionId = it.paymentSession.id,
                mobileSessionId = UUID.randomUUID().toString(),
            ).getOrElse { error -> throw CheckoutError.Request(error.message ?: error.toString()) }
        }
        return InternalCheckoutComponents(
            config = config,
            paymentSession = session,
            payPaymentSessionUseCase = useCases.providePayPaymentSessionUseCase(errorAdapter, repository),
            componentCallback = callback ?: ComponentCallback(),
        )
    }
}
