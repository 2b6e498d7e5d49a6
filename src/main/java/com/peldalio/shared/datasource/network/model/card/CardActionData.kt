/*
 * Describes the follow-up action attached to a card response, decoded from JSON.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.Redirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields default to null, so an empty JSON object still decodes.
 */
@Serializable
data class CardActionData(
    val status: String? = null,
    val redirect: Redirect? = null,
    @SerialName("iframe_url") val iframeUrl: String? = null
)
