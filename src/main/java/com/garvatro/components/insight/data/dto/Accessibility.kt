package com.garvatro.components.insight.data.dto

import json.Json
import json.JsonClass

/**
 * The JSON key stays large_text even if the property is renamed.
 */
@JsonClass(generateAdapter = true)
data class Accessibility(
    @Json(name = "large_text") val largeText: Boolean,
)
