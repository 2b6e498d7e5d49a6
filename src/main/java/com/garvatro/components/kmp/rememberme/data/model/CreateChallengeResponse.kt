package com.garvatro.components.kmp.rememberme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A one-time code challenge sent to the customer: its id, channel and when it expires. */
@Serializable
data class CreateChallengeResponse(
    val id: String,
    val type: String,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("attempts_remaining") val attemptsRemaining: Int? = null,
)
