/*
 * Gson deserializer that reads a JSON primitive as a Double and accepts both numbers and numeric
 * text such as "3.5". A boolean gives 0.0, and an object or array makes the cast throw.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class DoubleTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val primitive = json as JsonPrimitive

        // If the value is a string, parse it to double
        return if (primitive.isString) {
            primitive.asString.toDouble()
        } else if (primitive.isNumber) {
            primitive.asDouble
        } else {
            0.0
        }
    }
}
