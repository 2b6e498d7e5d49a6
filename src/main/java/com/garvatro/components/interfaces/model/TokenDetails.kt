package com.garvatro.components.interfaces.model

/** A card token and what the tokenization service tells of the card. */
data class TokenDetails(
    val type: String,
    val token: String,
    val expiresOn: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val scheme: String?,
    val last4: String,
    val bin: String,
    val cardType: String?,
    val name: String?,
)
