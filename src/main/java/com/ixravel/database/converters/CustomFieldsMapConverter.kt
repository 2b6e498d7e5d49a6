/*
 * Lets Room keep a string-keyed map as JSON text; on reading, Gson turns untyped JSON numbers into
 * Double, so a stored 5 comes back as 5.0.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CustomFieldsMapConverter {
    @TypeConverter
    fun fromCustomFieldsMap(value: Map<String, Any>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toCustomFieldsMap(value: String): Map<String, Any> {
        return Gson().fromJson(value, object : TypeToken<Map<String, Any>>() {}.type)
    }
}
