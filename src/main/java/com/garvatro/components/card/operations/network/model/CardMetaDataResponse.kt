package com.garvatro.components.card.operations.network.model

import com.squareup.moshi.Json

/** The card metadata service's answer. */
data class CardMetaDataResponse(
    val bin: String,
    val scheme: String? = null,
    @Json(name = "scheme_local") val schemeLocal: String? = null,
    @Json(name = "card_type") val cardType: String? = null,
    @Json(name = "card_category") val cardCategory: String? = null,
    val issuer: String? = null,
    @Json(name = "issuer_country") val issuerCountry: String? = null,
)
