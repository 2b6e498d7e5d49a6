/*
 * Serializable card intent model that maps snake_case JSON keys to nullable fields, each
 * defaulting to null when absent.
 */
package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardIntent(
    @SerialName("id")
    val id: String? = null,

    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,

    @SerialName("hide_header")
    val hideHeader: Boolean? = null,
)
