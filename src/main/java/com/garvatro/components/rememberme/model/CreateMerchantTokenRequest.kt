/*
 * Request body holding a public key, which Moshi writes under the JSON name merchant_public_key.
 */
package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMerchantTokenRequest(
    @Json(name = "merchant_public_key")
    val publicKey: String,
)
