/*
 * Wraps a device session ID that Moshi serializes under the "device_session_id" key.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Risk(
  @Json(name = "device_session_id") public val deviceSessionId: String,
)
