/*
 * Gson deserializer that turns any JSON primitive into text. Strings come back unchanged, numbers
 * come back as written (12 gives "12"), and booleans give "true" or "false". An object or array
 * makes the cast at the start throw.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class StringTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val primitive = json as JsonPrimitive
        if(primitive.isBoolean) {
            return primitive.toString()
        }
        // If the value is a string, return it as it is
        else if (primitive.isString) {
            return primitive.asString
        }
        else if (primitive.isNumber) {
            return primitive.asString
        } else {
            return ""
        }
    }
}
