/*
 * Request body naming the account, under "username", for a password reset.
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class ForgotPasswordBody(
    @SerializedName("username") val username: String?
)
