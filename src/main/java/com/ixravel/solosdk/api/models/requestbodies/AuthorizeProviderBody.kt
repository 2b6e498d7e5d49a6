/*
 * Request body sending only a mobile number, under "mobile".
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class AuthorizeProviderBody(
    @SerializedName("mobile") val mobile: String?
)
