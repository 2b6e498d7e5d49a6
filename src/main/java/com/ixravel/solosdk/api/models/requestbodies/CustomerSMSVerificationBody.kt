package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * The code that the customer received by SMS.
 */
data class CustomerSMSVerificationBody(
    @SerializedName("code") val code: String?
)
