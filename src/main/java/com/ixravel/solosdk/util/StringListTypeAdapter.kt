/*
 * Gson deserializer for a string list that arrives as JSON text inside a string, so
 * "[\"a\",\"b\"]" becomes [a, b]. Objects and every other non-primitive element, real JSON arrays
 * included, give an empty list.
 */
package com.ixravel.solosdk.util

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

import app.cart.StringListTypeToken

open class StringListTypeAdapter<T> : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        val gson = Gson()
        return when {
            json.isJsonObject -> {
                emptyList<String>()
            }

            // A primitive holds the list as a JSON string
            json.isJsonPrimitive -> {
                val str = (json as JsonPrimitive).asString
                // The text is parsed with StringListTypeToken's type, and text that does not parse
                // as that type makes fromJson throw.
                gson.fromJson(str ?: "[]", StringListTypeToken().type) as List<*>
            }
            else -> {
                emptyList<String>()
            }
        }
    }
}
