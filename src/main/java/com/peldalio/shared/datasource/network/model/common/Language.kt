/*
 * Maps each supported language to its ISO code, which doubles as its JSON name. Parcels carry the
 * constant name instead, and an unknown code resolves to English.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Language(val isoCode: String) : Parcelable {
    @SerialName("ar")
    ARABIC("ar"),

    @SerialName("en")
    ENGLISH("en"),

    @SerialName("fr")
    FRENCH("fr");

    companion object {
        fun fromIsoCode(isoCode: String): Language {
            // Exact match only, so a code such as "de" or "EN" falls back to ENGLISH rather than
            // failing.
            return entries.firstOrNull { it.isoCode == isoCode } ?: ENGLISH
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Language> = object : Parcelable.Creator<Language> {
            override fun createFromParcel(source: Parcel): Language {
                // Reads back the constant name written by writeToParcel, so valueOf throws on any
                // other string.
                return Language.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<Language?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
