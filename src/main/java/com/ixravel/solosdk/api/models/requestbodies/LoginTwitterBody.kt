package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with a Twitter token and secret; provider is the provider's number (2).
 */
data class LoginTwitterBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("access-token") val accessToken: String?,
    @SerializedName("access-token-secret") val accessTokenSecret: String?
)
