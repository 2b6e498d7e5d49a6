package com.garvatro.components.rememberme.model

/** A payment method saved in the customer's wallet: its id and the card's scheme. */
data class PaymentMethod(val id: String, val scheme: String? = null)
