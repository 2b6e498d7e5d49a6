package com.garvatro.components.card

import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.ui.ResourceProvider

/**
 * Suspend function collecting from state [PaymentStateManager.isCardValidationTriggered]
 * through [ValidationTriggerCollector]
 *
 * @param paymentStateManager state provider for observing from isCardValidationTriggered state
 * @param inputViewModel view model of the validated input
 * @param resourceProvider provider of the required-field error text
 */
internal suspend fun validationTriggerCoroutine(
    paymentStateManager: PaymentStateManager,
    inputViewModel: InputComponentViewModel,
    resourceProvider: ResourceProvider
) {
    // Suspends for as long as the flow keeps emitting. False values also reach the collector,
    // which ignores them.
    paymentStateManager.isCardValidationTriggered
        .collect(
            ValidationTriggerCollector(inputViewModel, resourceProvider)
        )
}
