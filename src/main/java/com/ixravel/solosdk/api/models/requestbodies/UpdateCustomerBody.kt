/*
 * Profile update body; the names and birth date go under hyphenated keys, and the birth date and
 * gender are plain strings that nothing here checks.
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class UpdateCustomerBody(
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("birth-date") val birthDate: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?
)
