/*
 * Immutable Gson model of points redeemed at a point of sale, with their money value, a code,
 * expiry text and optional QR data; every field carries @Expose, so none are dropped when Gson
 * skips unexposed fields.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyPointsPosRedemption(
    @SerializedName("points")
    @Expose
    val points: Int = 0,
    @SerializedName("value")
    @Expose
    val value: Double = 0.0,
    @SerializedName("code")
    @Expose
    val code: String = "",
    @SerializedName("expires-at")
    @Expose
    val expiresAt: String = "",
    @SerializedName("qr-data")
    @Expose
    val qrData: QrData? = null
)
