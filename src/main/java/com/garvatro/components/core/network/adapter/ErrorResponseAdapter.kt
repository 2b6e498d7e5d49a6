/*
 * Moshi adapter that converts ErrorResponse to and from a JSON object with the snake_case keys
 * request_id, error_type and error_codes.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.ErrorResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ErrorResponseAdapter {

    @ToJson
    fun toJson(errorResponse: ErrorResponse): Map<String, Any?> {
        return mapOf(
            "request_id" to errorResponse.requestId,
            "error_type" to errorResponse.errorType,
            "error_codes" to errorResponse.errorCodes
        )
    }

    @FromJson
    fun fromJson(json: Map<String, Any>): ErrorResponse {
        // A field of the wrong JSON type becomes null instead of failing, and non-string items are
        // dropped from error_codes, so ["a", 3] gives ["a"].
        return ErrorResponse(
            requestId = json["request_id"] as? String,
            errorType = json["error_type"] as? String,
            errorCodes = (json["error_codes"] as? List<*>)?.filterIsInstance<String>()
        )
    }
}
