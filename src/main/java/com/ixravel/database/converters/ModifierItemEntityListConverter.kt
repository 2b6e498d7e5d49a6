/*
 * Lets Room keep a List<ModifierItemEntity> as one JSON text column; the TypeToken keeps the
 * element type, so reading yields ModifierItemEntity objects rather than plain maps.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.database.entities.ModifierItemEntity

class ModifierItemEntityListConverter {

    @TypeConverter
    fun fromModifierItemList(value: List<ModifierItemEntity>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toModifierItemList(value: String): List<ModifierItemEntity> {
        return Gson().fromJson(value, object : TypeToken<List<ModifierItemEntity>>() {}.type)
    }
}
