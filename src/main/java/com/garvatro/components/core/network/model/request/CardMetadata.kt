/*
 * Request metadata holding the card bin, serialised by a Moshi-generated adapter.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardMetadata(
    val bin: String
)
