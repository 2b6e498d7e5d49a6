/*
 * Lets Room keep an optional TranslatedEntity as JSON text; null becomes the text null on save,
 * and a null or null-text column loads as null.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixravel.database.entities.TranslatedEntity

class TranslatedEntityConverter {

    @TypeConverter
    fun fromTranslated(value: TranslatedEntity?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toTranslated(value: String?): TranslatedEntity? {
        return Gson().fromJson(value, TranslatedEntity::class.java)
    }
}
