package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** A saved card's token, to pay with it. */
internal data class RememberMeSource(
    val token: String,
    @Json(name = "instrument_token") val instrumentToken: String,
    @Json(name = "store_source_for_future_use") val storeSourceForFutureUse: Boolean,
    @Json(name = "cvv_token") val cvvToken: String? = null,
)
