package com.garvatro.components.card.operations.tokenisation.network.model

import com.garvatro.components.interfaces.model.contact.Address
import com.garvatro.components.interfaces.model.contact.Phone
import com.squareup.moshi.Json

/** A card to tokenize, as the tokenization service takes it. */
data class TokenRequest(
    val type: String = "card",
    val number: String,
    @Json(name = "expiry_month") val expiryMonth: Int,
    @Json(name = "expiry_year") val expiryYear: Int,
    val name: String? = null,
    val cvv: String? = null,
    @Json(name = "billing_address") val billingAddress: Address? = null,
    val phone: Phone? = null,
)
