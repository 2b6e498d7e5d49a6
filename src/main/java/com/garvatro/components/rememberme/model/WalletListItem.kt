package com.garvatro.components.rememberme.model

/** One card of the customer's wallet as the wallet screen lists it. */
data class WalletListItem(
    val id: String,
    val scheme: String?,
    val last4: String?,
    val bin: String?,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val isDefault: Boolean = false,
    /** Whether the card asks for its security code before paying. */
    val showCvvInputField: Boolean = false,
)
