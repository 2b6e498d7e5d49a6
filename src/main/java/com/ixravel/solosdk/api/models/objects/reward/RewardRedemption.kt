/*
 * Gson model of a reward redemption with hyphenated JSON keys; the field type is filled from the
 * JSON key "points", not a type key.
 */
package com.ixravel.solosdk.api.models.objects.reward

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.QrData

data class RewardRedemption(
    @SerializedName("points")
    var type: Int = 0,

    @SerializedName("value")
    var value: Double = 0.0,

    @SerializedName("code")
    var code: String = "",

    @SerializedName("expires-at")
    var expiresAt: String = "",

    @SerializedName("qr-data")
    var qrData: QrData? = null
)
