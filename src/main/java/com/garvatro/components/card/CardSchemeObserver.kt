package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cvv.CVVViewModel

/**
 * Observe the Card Scheme through the [CVVViewModel.cardSchemeSource]
 * and collect it through [CvvLengthCollector]
 *
 * @param viewModel CVVViewModel to be used
 */
internal suspend fun cardSchemeObserver(viewModel: CVVViewModel) {
    // Suspends while the scheme flow emits, and each scheme is handed to CvvLengthCollector.
    viewModel.cardSchemeSource.cardScheme.collect(CvvLengthCollector(viewModel))
}
