package com.garvatro.components.interfaces.error

import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.model.PaymentMethodName

/** Where an error happened: the payment method and payment session. */
data class PaymentMethodErrorDetails(
    val type: PaymentMethodName? = null,
    val paymentSessionId: String? = null,
)

fun LogDetails.toPaymentMethodErrorDetails(): PaymentMethodErrorDetails = PaymentMethodErrorDetails(type, paymentSessionId)
