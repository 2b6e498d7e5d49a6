/*
 * Lets Room store an AllergenAttributesEntity as one JSON text column: Gson writes it on save and
 * reads it back through a TypeToken on load.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.database.entities.AllergenAttributesEntity

class AllergenAttributesConverter {

    @TypeConverter
    fun fromAllergenAttributes(value: AllergenAttributesEntity): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toAllergenAttributes(value: String): AllergenAttributesEntity {
        return Gson().fromJson(value, object : TypeToken<AllergenAttributesEntity>() {}.type)
    }
}
