/*
 * Models one state with an optional code and a map of cities, serializable from JSON and writable
 * to an Android Parcel. The parcel layout is the code string and a presence flag, then a count and
 * key and City pairs when cities are present. createFromParcel reads the same sequence. A State
 * sits inline in ProviderExtraData's parcel, so any change to it shifts everything read after it.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class State(
    val code: String? = null,
    val cities: Map<String, City>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing code round-trips as null without a separate flag.
        dest.writeString(code)
        if (cities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cities.size)
            for ((key, value) in cities) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            // Entries are kept exactly as read from the parcel, so the map is filled untyped and cast afterwards
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): State {
                val code = source.readString()

                val citiesPresent = source.readInt()
                val cities = if (citiesPresent == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val citiesMap = mutableMapOf<String?, City>()
                    for (i in 0 until size) {
                        val key = source.readString()
                        // City values are restored through City's CREATOR, found by
                        // parcelableCreator, so City's own layout decides how much each value
                        // consumes.
                        val value = parcelableCreator<City>().createFromParcel(source)
                        citiesMap[key] = value
                    }
                    citiesMap as Map<String, City>
                }

                return State(code, cities)
            }

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }
}
