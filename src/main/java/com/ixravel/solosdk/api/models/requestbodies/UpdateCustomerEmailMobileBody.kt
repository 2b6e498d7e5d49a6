/*
 * Request body that changes only the customer's email and mobile number.
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class UpdateCustomerEmailMobileBody(
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?
)
