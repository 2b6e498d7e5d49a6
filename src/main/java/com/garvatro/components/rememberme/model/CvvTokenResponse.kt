/*
 * JSON response for a token, with its expiry, token and type kept as plain strings, all required
 * and non-null.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CvvTokenResponse(
    @Json(name = "expires_on")
    val expiresOn: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "type")
    val type: String,
)
