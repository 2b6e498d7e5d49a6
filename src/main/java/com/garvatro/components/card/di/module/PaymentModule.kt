/*
 * Supplies the payment state, backing the PaymentStateManager interface with
 * PaymentFormStateManager.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.ui.manager.PaymentFormStateManager
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import scheme.CardSchemeProvider

class PaymentModule {
    /**
     * PaymentFormStateManager is built from the supported schemes, CVV display data, scheme
     * provider and card configuration; cardScheme may be null and is passed on unchanged.
     */
    fun paymentStateManager(
        supportedSchemesRepository: SupportedSchemesRepository,
        displayCvvRepository: DisplayCvvRepository,
        cardScheme: CardSchemeProvider?,
        configuration: CardConfiguration,
    ): PaymentStateManager = PaymentFormStateManager(supportedSchemesRepository, displayCvvRepository, cardScheme, configuration)
}
