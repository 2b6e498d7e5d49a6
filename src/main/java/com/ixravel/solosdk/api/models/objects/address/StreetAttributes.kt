/*
 * Holds a street's name, its localized name from name-localized and its coordinates as Gson reads
 * them.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StreetAttributes (
    val name:String,
    @Expose @SerializedName("name-localized") val nameLocalized:String,
    val lat:Double = 0.0,
    val lng:Double = 0.0
)
