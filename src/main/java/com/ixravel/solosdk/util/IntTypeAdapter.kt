/*
 * Gson deserializer that reads a JSON primitive as an Int and accepts both numbers and digit text.
 * A boolean gives 0, and an object or array makes the cast throw.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class IntTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val primitive = json as JsonPrimitive

        // If the value is a string, parse it to int
        return if (primitive.isString) {
            // toInt accepts only whole-number text: "7" gives 7, while "7.0" or "abc" throw
            // NumberFormatException.
            primitive.asString.toInt()
        } else if (primitive.isNumber) {
            primitive.asInt
        } else {
            0
        }
    }
}
