/*
 * Models a delivery area whose id, name and minimum order amount may each be null, built directly
 * or from an org.json object by parse. The SerializedName tags name the same keys parse reads.
 */
package com.ixravel.solosdk.api.models.objects.store

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONObject

class DeliveryArea(id:String? = null, name: String? = null, minimumOrderAmount:Double? = null) {

    @SerializedName("id")
    val id: String?

    @SerializedName("name")
    val name: String?

    @SerializedName("minimum-order-amount")
    val minimumOrderAmount: Double?

    init {
        this.id = id
        this.name = name
        this.minimumOrderAmount = minimumOrderAmount
    }

    companion object {

        /**
         * JvmStatic lets Java call parse on the class without going through Companion.
         */
        @JvmStatic
        fun parse(jsonObject: JSONObject?): DeliveryArea? {
            if (jsonObject != null) {
                return DeliveryArea(
                        id = JSONObjectExt.toString(jsonObject, "id"),
                        name = JSONObjectExt.toString(jsonObject, "name"),
                        minimumOrderAmount = JSONObjectExt.toDouble(jsonObject, "minimum-order-amount")
                )
            }

            // A null input gives null, not an empty area.
            return null
        }
    }
}
