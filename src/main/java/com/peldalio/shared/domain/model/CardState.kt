package com.peldalio.shared.domain.model

import com.peldalio.shared.datasource.network.model.card.CardIntentResult

/**
 * Sealed class representing different states of card processing.
 */
sealed class CardState {

    /**
     * Represents the unknown state.
     */
    object Unknown: CardState()

    /**
     * Represents the success state with card result.
     *
     * @param cardResult The card result associated with the success state.
     */
    class Success(val cardResult: CardIntentResult) : CardState()

    /**
     * Represents the failed state with card result.
     *
     * @param cardResult The card result associated with the failed state.
     */
    class Failed(val cardResult: CardIntentResult) : CardState()

    /**
     * Represents the error state with a list of error messages.
     *
     * @param errors The list of error messages.
     */
    class Error(val errors: List<String>) : CardState()
}
