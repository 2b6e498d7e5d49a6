package com.garvatro.components.interfaces.model

/** The merchant's payment session: its id, its token and its secret. */
data class PaymentSessionResponse(
    val id: String,
    val paymentSessionToken: String,
    val paymentSessionSecret: String,
)
