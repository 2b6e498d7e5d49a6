package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * A password change: the new password and the current one.
 */
data class UpdatePasswordCustomerBody(
    @SerializedName("password") val password: String?,
    @SerializedName("current-password") val currentPassword: String?
)
