package com.garvatro.components.core

import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.common.components.InternalCheckoutComponents

internal class CardValidationContinuation(
    private val components: InternalCheckoutComponents,
    private val action:suspend (CardComponent) -> Boolean,
) {
    /**
     * Returns true when there is no card component; otherwise the result
     * of the action applied to the card component.
     */
    suspend operator fun invoke() = when (val cardComp = components.cardComponent) {
        // With no card component there is nothing to validate, so callers treat this as a pass.
        null -> true
        else -> action(cardComp)
    }
}
