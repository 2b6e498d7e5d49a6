package com.garvatro.components.interfaces.model

/** Where a payment stands, as the pay button shows it. */
sealed class PaymentState {
    object Default : PaymentState()

    object InProgress : PaymentState()

    data class Declined(val reason: String) : PaymentState()

    object Completed : PaymentState()
}
