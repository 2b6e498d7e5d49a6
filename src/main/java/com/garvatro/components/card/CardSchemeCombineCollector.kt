/*
 * Pairs the latest card scheme with the latest card metadata and passes each pair to
 * CardSchemeStateCollector.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal suspend fun CoroutineScope.observeCardSchemeCombine(viewModel: CardNumberViewModel) {
    // Emits once both flows have a value, then again whenever either flow changes.
    combine(
        viewModel.paymentStateManager.cardScheme, viewModel.paymentStateManager.cardMetadata
    ) { cardScheme, cardMetadata -> cardScheme to cardMetadata }
        .collect(CardSchemeStateCollector(viewModel))
}
