/*
 * Lets Room keep an optional string list as JSON text, such as ["a","b"]; a null list is written
 * as the text null and read back as null.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    @TypeConverter
        fun fromStringList(value: List<String>?): String? {
            return Gson().toJson(value)
        }

    @TypeConverter
        fun toStringList(value: String?): List<String>? {
            return Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
        }
}
