/*
 * Serializable card response wrapper whose data payload and status are both nullable and default
 * to null when absent from the JSON.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.payment.Status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardDetails(
    @SerialName("data")
    val data: CardData? = null,
    @SerialName("status")
    val status: Status? = null,
)
