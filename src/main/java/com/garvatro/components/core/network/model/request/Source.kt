package com.garvatro.components.core.network.model.request

import com.garvatro.components.interfaces.model.contact.Address
import com.garvatro.components.interfaces.model.contact.Phone
import com.squareup.moshi.Json

/** The token a payment is made with, with the card's billing contact. */
internal data class Source(
    val token: String,
    @Json(name = "billing_address") val billingAddress: Address? = null,
    val phone: Phone? = null,
)
