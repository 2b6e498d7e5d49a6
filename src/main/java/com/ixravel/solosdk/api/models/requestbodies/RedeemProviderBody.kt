package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Redemption of a loyalty provider's points: the customer, the provider's OTP, the amount and
 * the cart it pays for.
 */
data class RedeemProviderBody(
    @SerializedName("customer-id") val customerId: Int,
    @SerializedName("otp") val otp: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("cart") val cart: JsonObject?
)
