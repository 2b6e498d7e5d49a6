package com.garvatro.components.interfaces.component

/** The merchant's say before a payment method's component pays: false stops the payment. */
fun interface FlowCoordinator {
    suspend fun canSubmit(): Boolean
}
