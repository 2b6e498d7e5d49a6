package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.model.contact.Address
import com.garvatro.components.interfaces.model.contact.Phone

/** A card's token with what a payment request sends beside it. */
data class CardTokenDetails(
    val token: String,
    val bin: String,
    val billingAddress: Address? = null,
    val phone: Phone? = null,
    val preferredScheme: String? = null,
    val storeForFutureUse: Boolean = false,
)
