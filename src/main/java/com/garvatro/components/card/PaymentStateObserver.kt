package com.garvatro.components.card

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel

/**
 * Observe payment state changes
 *
 * @param viewModel view model collecting each payment state
 */
internal suspend fun paymentStateObserver(viewModel: PayButtonViewModel) {
    // Suspends while collecting, and each payment state goes to the same new
    // PayButtonStateCollector.
    viewModel.paymentStateProvider.paymentState
        .collect(PayButtonStateCollector(viewModel))
}
