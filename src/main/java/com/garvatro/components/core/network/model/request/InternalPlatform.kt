/*
 * Platform name and version sent inside session metadata, serialised by Moshi.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InternalPlatform(
    val name: String,
    val version: String,
)
