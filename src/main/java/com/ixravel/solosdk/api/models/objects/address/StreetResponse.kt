/*
 * Wraps the street list from a response; parseStreet reads the data array and has Gson turn its
 * text into Street objects, returning null when data is missing.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import serialization.GsonProvider
import org.json.JSONObject

data class StreetResponse (
    val data:List<Street>
){

    companion object {
        /**
         * Null when "data" is absent; a non-array "data" throws from getJSONArray.
         */
        fun parseStreet(obj: JSONObject): StreetResponse? {
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                val list: List<Street>? = GsonProvider.gson.fromJson(data.toString(), object : TypeToken<List<Street>>() {}.type)
                // An empty array gives a response with an empty list.
                return StreetResponse(list!!)
            }
            return null
        }
    }
}
