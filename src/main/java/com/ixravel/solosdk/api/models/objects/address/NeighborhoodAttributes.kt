/*
 * Gson fills name, lat and lng by property name, and nameLocalized from name-localized.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeighborhoodAttributes (
    val name:String,
    @Expose @SerializedName("name-localized") val nameLocalized:String,
    val lat:Double,
    val lng:Double
)
