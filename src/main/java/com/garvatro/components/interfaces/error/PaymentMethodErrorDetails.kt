package com.garvatro.components.interfaces.error

import com.garvatro.components.interfaces.insight.LogDetails

/** Where an error happened: the payment method (its type) and payment session. */
data class PaymentMethodErrorDetails(
    val type: PaymentMethodType? = null,
    val paymentSessionId: String? = null,
)

/** A payment method's name as an error reports it. */
data class PaymentMethodType(val value: String?)

fun LogDetails.toPaymentMethodErrorDetails(): PaymentMethodErrorDetails =
    PaymentMethodErrorDetails(componentName?.let(::PaymentMethodType), paymentSessionId)
