/*
 * Holds an error body, mapping snake_case JSON keys to nullable properties, so keys that are
 * absent or null become null.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ErrorResponse(
    @Json(name = "request_id") val requestId: String?,
    @Json(name = "error_type") val errorType: String?,
    @Json(name = "error_codes") val errorCodes: List<String>?,
)
