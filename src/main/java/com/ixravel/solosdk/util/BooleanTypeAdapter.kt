/*
 * Gson deserializer that reads any JSON primitive as a Boolean: booleans stay as they are, strings
 * are true only when they read "true" in any case (so "TRUE" is true, while "1" and "yes" are
 * false), and numbers are true when their int value is not zero. An object or array makes the cast
 * at the start throw.
 */
package com.ixravel.solosdk.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type
import java.util.Locale

class BooleanTypeAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val jsonPrimitive = json as JsonPrimitive
        return if (jsonPrimitive.isBoolean) {
            jsonPrimitive.asBoolean
        } else if (jsonPrimitive.isString) {
            jsonPrimitive.asString.lowercase(Locale.ROOT) == "true"
        } else if (jsonPrimitive.isNumber) {
            // A fractional number such as 0.5 has int value 0, so it reads as false.
            jsonPrimitive.asInt != 0
        } else {
            false
        }
    }
}
