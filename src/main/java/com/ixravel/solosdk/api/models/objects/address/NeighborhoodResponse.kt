/*
 * Wraps the neighborhood list from a response; parseNeighborhood hands the data array's text to
 * Gson as a List<Neighborhood>.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import serialization.GsonProvider
import org.json.JSONObject

data class NeighborhoodResponse (
    val data:List<Neighborhood>
){

    companion object {
        /**
         * Null when "data" is absent; a non-array "data" throws from getJSONArray.
         */
        fun parseNeighborhood(obj: JSONObject): NeighborhoodResponse? {
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                // The TypeToken keeps the element type, so Gson builds Neighborhood objects rather
                // than maps.
                val list: List<Neighborhood>? = GsonProvider.gson.fromJson(data.toString(), object : TypeToken<List<Neighborhood>>() {}.type)
                // data.toString() is at least [], so fromJson yields a list here; an empty array
                // gives a response with an empty list.
                return NeighborhoodResponse(list!!)
            }
            return null
        }
    }
}
