/*
 * JSON payload that wraps TokenData under token_data. Its type is "cvv" unless the caller sets
 * another value.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CvvTokenPayload(
    @Json(name = "token_data")
    val tokenData: TokenData,
    @Json(name = "type")
    val type: String = "cvv",
)
