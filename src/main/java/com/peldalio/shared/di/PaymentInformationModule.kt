package com.peldalio.shared.di

import com.peldalio.shared.interacators.payment.PaymentUseCase
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.LoggerSeverity

/**
 * Module dependency injection for PaymentInformationModule.
 * This module provides  payment-related use cases and card collectors.
 *
 * @param networkModule The networkModule instance, required to access networking services.
 */
class PaymentInformationModule(
    private val networkModule: NetworkModule
) {
    /**
     * Runs each time this module is built and sets severity to None on the shared
     * DefaultLogManager, overriding any earlier setting.
     */
    init {
        DefaultLogManager.setSeverity(LoggerSeverity.None)
    }

    val payment by lazy {
        PaymentUseCase(
            service = networkModule.getPaymentService()
        )
    }

    /**
     * Takes the vault service, on vaultUrl, and the payment service, on baseUrl. Created once, on
     * first request.
     */
    val cardCollector by lazy {
        CardCollector(
            networkModule.getVaultService(),
            networkModule.getPaymentService(),
        )
    }

    /**
     * Get an instance of the PaymentUseCase class for payment-related operations.
     */

    /**
     * Get an instance of the CardCollector class for managing card-related operations.
     */
}
