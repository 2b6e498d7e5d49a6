/*
 * Gson model of one reward objective read from snake_case JSON keys; value and claim count default
 * to zero, qualification to false, description to null.
 */
package com.ixravel.solosdk.api.models.objects.reward

import com.google.gson.annotations.SerializedName

data class RewardObjective(
    @SerializedName("key")
    var key: String,

    @SerializedName("reward_type")
    var rewardType:String,

    @SerializedName("reward_value")
    var rewardValue:Int = 0,

    @SerializedName("is_qualified")
    var isQualified:Boolean = false,

    @SerializedName("claims_count")
    var claimsCount:Int = 0,

    @SerializedName("description")
    var description:String? = null
) {

}
