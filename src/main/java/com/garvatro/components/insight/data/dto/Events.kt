/*
 * Wraps the JSON object's "data" array of event entries for Moshi to read and write.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Events(val data: List<EventData>)
