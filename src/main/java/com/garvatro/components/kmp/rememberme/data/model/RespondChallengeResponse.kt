/*
 * Serializable reply pairing a CreateChallengeResponse with a success flag and a nullable token
 * read from the JSON key client_token.
 */
package com.garvatro.components.kmp.rememberme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RespondChallengeResponse(
    val challenge: CreateChallengeResponse,
    val success: Boolean,
    @SerialName("client_token")
    val clientToken: String?,
)
