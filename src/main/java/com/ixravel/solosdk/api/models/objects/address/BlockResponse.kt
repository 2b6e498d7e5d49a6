/*
 * Builds a BlockResponse from a JSON object's "data" array, giving the array's text to Gson to map
 * each element to a Block.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.reflect.TypeToken
import serialization.GsonProvider
import org.json.JSONObject

data class BlockResponse (
    val data:List<Block>
){

    companion object {
        fun parseBlock(obj: JSONObject): BlockResponse? {
            // A missing data key yields null.
            if (obj.has("data")) {
                val data = obj.getJSONArray("data")
                val list: List<Block>? = GsonProvider.gson.fromJson(data.toString(), object : TypeToken<List<Block>>() {}.type)
                return BlockResponse(list!!)
            }
            return null
        }
    }
}
