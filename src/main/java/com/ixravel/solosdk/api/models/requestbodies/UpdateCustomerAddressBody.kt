/*
 * Request body that edits only an address's label, telephone and instructions, not its location.
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class UpdateCustomerAddressBody(
    @SerializedName("label") val label: String?,
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("instructions") val instructions: String?
)
