/*
 * Lets Room keep a list of integers as JSON text, so [1, 4] is stored as "[1,4]"; the TypeToken
 * makes the elements come back as Int.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AllergenListConverter {

    @TypeConverter
    fun fromAllergenList(value: List<Int>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toAllergenList(value: String): List<Int> {
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }
}
