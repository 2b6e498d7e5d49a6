/*
 * Holds one text in Arabic, English and French as parcelable data, with each field read from a
 * locale-code JSON key.
 */
package com.ixravel.database.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslatedEntity(
    @SerializedName("ar-sa")
    var arabic: String? = "",
    @SerializedName("en-us")
    var english: String? = "",
    @SerializedName("fr")
    var french: String? = ""
): Parcelable
