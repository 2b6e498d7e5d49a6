/*
 * Reads a JSON object's "data" array into a GovernorateResponse, with Gson mapping each element to
 * a Governorate.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import serialization.GsonProvider
import org.json.JSONObject

data class GovernorateResponse (
    val data:List<Governorate>
){
    companion object {
        fun parseGovernorate(obj: JSONObject): GovernorateResponse? {
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                // TypeToken keeps the List<Governorate> element type that erasure would drop.
                val list: List<Governorate>? = GsonProvider.gson.fromJson(data.toString(), object : TypeToken<List<Governorate>>() {}.type)
                return GovernorateResponse(list!!)
            }
            return null
        }
    }
}
