package com.garvatro.components.interfaces.insight

/** The payment session that the components' reports belong to. */
data class PaymentSessionDetails(
    val paymentSessionId: String? = null,
    val amount: Long? = null,
    val currency: String? = null,
)
