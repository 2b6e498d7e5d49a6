/*
 * Chooses whether sign-in uses a mobile number or an email address, decoded by Gson from the
 * hyphenated names or by get.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class LoginOption (
) {

    @SerializedName("mobile-number")
    MOBILE_NUMBER,
    @SerializedName("email-address")
    EMAIL;

    companion object {

        @JvmStatic
        fun get(value: String) : LoginOption {

            // Both the long and the short spelling are accepted, and any other value defaults to
            // MOBILE_NUMBER.
            return when(value) {
                "mobile-number", "mobile" -> LoginOption.MOBILE_NUMBER
                "email-address", "email" -> LoginOption.EMAIL
                else -> {
                    LoginOption.MOBILE_NUMBER
                }
            }
        }

    }

}
