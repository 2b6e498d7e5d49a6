package com.garvatro.components.rememberme.utils

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads the claims of the customer's token (its middle, base64url part); the signature is the service's to check. */
class JWTDecoder {
    /** The customer (consumer) id the token is for, or null when the token can't be read. */
    fun decodeConsumerId(token: String): String? = claim(token, "sub")

    fun claim(token: String, name: String): String? = try {
        val payload = token.split(".").getOrNull(1) ?: return null
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
        Json.parseToJsonElement(json).jsonObject[name]?.jsonPrimitive?.content
    } catch (e: Exception) {
        null
    }
}
