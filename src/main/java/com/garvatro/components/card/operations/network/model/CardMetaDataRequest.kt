package com.garvatro.components.card.operations.network.model

import com.squareup.moshi.Json

/** A request for what the service knows of a card's BIN (the number's first digits). */
data class CardMetaDataRequest(
    @Json(name = "number") val number: String,
    @Json(name = "type") val type: String = "card",
    @Json(name = "format") val format: String = "basic",
)
