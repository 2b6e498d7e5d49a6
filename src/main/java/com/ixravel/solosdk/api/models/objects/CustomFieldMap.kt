/*
 * Holds three coupon and promotion flags, filled either by Gson through the hyphenated names or by
 * parse, which reads the same keys from an org.json object into this instance.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toBoolean
import org.json.JSONObject

data class CustomFieldMap(
    @SerializedName("can-purchase-coupons")
    var canPurchaseCoupons: Boolean = false,

    @SerializedName("can-redeem-coupons")
    var canRedeemCoupons: Boolean = false,

    @SerializedName("kudu-smiles-active")
    var kuduPromotionSettingsEnabled: Boolean = false
) {

    // parsing from JSON
    fun parse(obj: JSONObject?): CustomFieldMap {
        // A null object leaves the current values untouched and still returns this, so calls can
        // be chained.
        obj?.let {
            this.canPurchaseCoupons = obj.toBoolean("can-purchase-coupons")
            this.canRedeemCoupons = obj.toBoolean("can-redeem-coupons")
            this.kuduPromotionSettingsEnabled = obj.toBoolean("kudu-smiles-active")
        }
        return this
    }
}
