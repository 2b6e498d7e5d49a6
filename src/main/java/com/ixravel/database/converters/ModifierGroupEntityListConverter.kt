/*
 * Lets Room keep a List<ModifierGroupEntity> as one JSON text column; the TypeToken keeps the
 * element type, so reading yields ModifierGroupEntity objects rather than plain maps.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.database.entities.ModifierGroupEntity

class ModifierGroupEntityListConverter {

    @TypeConverter
    fun fromModifierGroupList(value: List<ModifierGroupEntity>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toModifierGroupList(value: String): List<ModifierGroupEntity> {
        return Gson().fromJson(value, object : TypeToken<List<ModifierGroupEntity>>() {}.type)
    }
}
