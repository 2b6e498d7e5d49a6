/*
 * Describes an allowed country by its code, dial code and mobile format, each mapped from a
 * hyphenated JSON key.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class AllowedCountries(

    @SerializedName("code")
    var code: String = "",

    @SerializedName("dial-code")
    var dialCode: String = "",

    @SerializedName("mobile-format")
    var mobileFormat: String = ""
)
