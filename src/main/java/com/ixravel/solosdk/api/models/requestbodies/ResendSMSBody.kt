/*
 * Request body carrying the email and mobile for an SMS resend.
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class ResendSMSBody(
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?
)
