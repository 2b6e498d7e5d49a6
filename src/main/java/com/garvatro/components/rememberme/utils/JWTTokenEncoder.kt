package com.garvatro.components.rememberme.utils

import android.util.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Writes the customer's contact details as an unsigned token (header and payload, base64url), for
 * the remember-me pages to fill in the sign-up with.
 */
class JWTTokenEncoder {
    @Serializable
    data class Header(val alg: String = "none", val typ: String = "JWT")

    @Serializable
    data class Payload(val email: String? = null, val phone: String? = null, val merchant: String? = null)

    fun encode(payload: Payload): String =
        part(Json.encodeToString(Header())) + "." + part(Json.encodeToString(payload)) + "."

    private fun part(json: String): String =
        Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
