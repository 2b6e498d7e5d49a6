/*
 * Moshi DTO for the large-text accessibility flag, serialized under the snake_case key large_text
 * by a generated adapter.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accessibility(
    @Json(name = "large_text") val largeText: Boolean,
)
