package com.garvatro.components.card

import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModel
import kotlinx.coroutines.flow.filter

/**
 * Suspend function collecting the triggered card validations
 * through [SaveCardCollector]
 *
 * @param viewModel SaveCardContainerViewModel to be used
 */
internal suspend fun saveCardValidationObserver(viewModel: SaveCardContainerViewModel) {
    // False emissions are dropped here, so the collector runs only when validation is actually
    // triggered.
    viewModel.cardModel.isCardValidationTriggered
        .filter { triggered -> triggered }
        .collect(SaveCardCollector(viewModel))
}
