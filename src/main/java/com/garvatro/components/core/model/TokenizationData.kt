/*
 * Models tokenization data as a single required token string.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenizationData(
    val token: String,
)
