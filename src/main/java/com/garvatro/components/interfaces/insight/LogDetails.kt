package com.garvatro.components.interfaces.insight

import com.garvatro.components.interfaces.model.PaymentMethodName

/** What the components' reports name: the payment method that reports and its payment session. */
data class LogDetails(
    val type: PaymentMethodName = PaymentMethodName.Card,
    val paymentSessionId: String? = null,
)
