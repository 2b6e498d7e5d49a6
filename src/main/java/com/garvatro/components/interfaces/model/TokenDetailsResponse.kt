package com.garvatro.components.interfaces.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The tokenization service's answer. */
@JsonClass(generateAdapter = false)
data class TokenDetailsResponse(
    val type: String,
    val token: String,
    @Json(name = "expires_on") val expiresOn: String,
    @Json(name = "expiry_month") val expiryMonth: Int,
    @Json(name = "expiry_year") val expiryYear: Int,
    val scheme: String? = null,
    val last4: String,
    val bin: String,
    @Json(name = "card_type") val cardType: String? = null,
    val name: String? = null,
)
