package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with a login name (email or mobile number) and password.
 */
data class LoginBody(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?
)
