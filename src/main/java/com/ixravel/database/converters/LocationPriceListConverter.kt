/*
 * Lets Room keep an optional List<LocationPrice> as JSON text; Gson writes a null list as the text
 * null, and reading a null column or that text returns null.
 */
package com.ixravel.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.LocationPrice

class LocationPriceListConverter {
    @TypeConverter
    fun fromLocationPriceList(value: List<LocationPrice>?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toLocationPriceList(value: String?): List<LocationPrice>? {
        return Gson().fromJson(value, object : TypeToken<List<LocationPrice>>() {}.type)
    }
}
