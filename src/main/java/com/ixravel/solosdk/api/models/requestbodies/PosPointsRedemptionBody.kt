/*
 * Request body carrying a whole number of points, under "points".
 */
package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

data class PosPointsRedemptionBody(
    @SerializedName("points") val points: Int
)
