/*
 * Gson-mapped price of one item at one location, read under the annotated JSON names.
 */
package com.ixravel.solosdk.api.models

import com.google.gson.annotations.SerializedName

data class ModifierLocationPrice(
    @SerializedName("location_id") var location: Int? = 0,
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("item_id") var itemId: String? = "",
)
