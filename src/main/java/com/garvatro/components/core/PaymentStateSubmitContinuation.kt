/*
 * Runs a payment submit action after first setting the shared payment state flow to InProgress,
 * and returns the action's Boolean result. A false result or a thrown error resets the state to
 * Default, and the error is rethrown; a true result leaves InProgress in place.
 */
package com.garvatro.components.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.PaymentState

internal class PaymentStateSubmitContinuation(
    private val components: InternalCheckoutComponents,
    private val action: suspend (PaymentMethodComponent) -> Boolean,
) {
    suspend operator fun invoke(p1: PaymentMethodComponent) =
        components.paymentStateFlow.apply {
            transition(PaymentState.InProgress)
        }.let { paymentState ->
            try {
                action(p1).also { result ->
                    if (result.not()) {
                        paymentState.transition(PaymentState.Default)
                    }
                }
            } catch (e: Throwable) {
                paymentState.transition(PaymentState.Default)
                throw e
            }
        }

    /**
     * Requires paymentStateFlow to be a MutableStateFlow at runtime, otherwise the cast throws
     * ClassCastException.
     */
    private fun StateFlow<PaymentState>.transition(
        paymentState: PaymentState,
    ) = apply {
        (this as MutableStateFlow<PaymentState>).update { paymentState }
    }
}
