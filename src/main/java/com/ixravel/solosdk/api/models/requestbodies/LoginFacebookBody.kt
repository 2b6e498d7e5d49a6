package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with a Facebook access token; provider is the provider's number (4).
 */
data class LoginFacebookBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("access-token") val accessToken: String?
)
