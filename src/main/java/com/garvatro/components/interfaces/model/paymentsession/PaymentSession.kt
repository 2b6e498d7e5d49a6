package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.Json

/** A payment session as the payment service describes it. */
data class PaymentSession(
    val id: String,
    val amount: Long? = null,
    val currency: String? = null,
    @Json(name = "payment_methods") val paymentMethods: List<PaymentSessionMethod> = emptyList(),
)

/** A payment method that the session accepts, with the card schemes it takes. */
data class PaymentSessionMethod(
    val type: String,
    val schemes: List<String>? = null,
)
