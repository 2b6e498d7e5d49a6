package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * A guest customer: a name and a mobile number, no password.
 */
data class GuestBody(
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("account-type") val accountType: String = "guest"
)
