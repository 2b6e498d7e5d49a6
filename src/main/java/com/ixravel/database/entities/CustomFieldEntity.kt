/*
 * Holds the combos-category value from the "is-combos-category" key and parcels it as one string.
 * The field defaults to an empty string but may be null, and writeString and readString carry null
 * through the parcel unchanged.
 */
package com.ixravel.database.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomFieldEntity(
    @SerializedName("is-combos-category")
    var isCombosCategory: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isCombosCategory)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CustomFieldEntity> {
        override fun createFromParcel(parcel: Parcel): CustomFieldEntity {
            return CustomFieldEntity(parcel)
        }

        override fun newArray(size: Int): Array<CustomFieldEntity?> {
            return arrayOfNulls(size)
        }
    }

}
