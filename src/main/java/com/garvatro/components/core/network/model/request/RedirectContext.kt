/*
 * Holds a scheme, host and app identifier, with appIdentifier serialized under the
 * "app_identifier" key.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RedirectContext(
  public val scheme: String,
  public val host: String,
  @Json(name = "app_identifier") public val appIdentifier: String,
)
