package com.garvatro.components.core.network.model.response

/** What the customer must do before the payment completes (e.g. a 3-D Secure redirect). */
internal data class PaymentAction(
    val type: String,
    val url: String? = null,
)
