/*
 * Holds one area's id, name and coordinates, which Gson maps from the latitude, longitude, id and
 * area keys.
 */
package com.ixravel.solosdk.api.models.objects.area

import com.google.gson.annotations.SerializedName

class Area {

    @SerializedName("latitude")
    var lat: Double = 0.0

    @SerializedName("longitude")
    var long: Double = 0.0

    var id: String = ""

    @SerializedName("area")
    var name: String = ""


}
