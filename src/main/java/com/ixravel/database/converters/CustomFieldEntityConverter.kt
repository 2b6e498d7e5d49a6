/*
 * Lets Room keep a CustomFieldEntity as JSON text, written by Gson on save and parsed back by its
 * class on load, so both directions must agree.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixravel.database.entities.CustomFieldEntity

class CustomFieldEntityConverter {

    @TypeConverter
    fun fromCustomField(value: CustomFieldEntity): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toCustomField(value: String): CustomFieldEntity {
        return Gson().fromJson(value, CustomFieldEntity::class.java)
    }
}
