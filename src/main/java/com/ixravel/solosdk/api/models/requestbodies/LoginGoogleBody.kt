package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with a Google access token; provider is the provider's number (1).
 */
data class LoginGoogleBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("access-token") val accessToken: String?
)
