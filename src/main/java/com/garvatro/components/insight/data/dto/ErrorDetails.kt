/*
 * Moshi DTO for an error: the name and message are required, and the stack may be null.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorDetails(
    val name: String,
    val message: String,
    val stack: String?,
)
