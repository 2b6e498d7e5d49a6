package com.garvatro.components.interfaces.insight

/** What a reported step names: the payment method, its type, the action, and the payment's id and status. */
data class ProductEventProperties(
    val paymentMethod: String? = null,
    val paymentMethodType: String? = null,
    val actionType: String? = null,
    val paymentId: String? = null,
    val status: String? = null,
)
