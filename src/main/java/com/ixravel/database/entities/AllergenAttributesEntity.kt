/*
 * Holds an allergen's translated name and icon, filled by Gson from the "name" and "icon" keys,
 * and carries them through Android parcels. The parcel constructor and writeToParcel must stay in
 * step: name is read and written first, then icon. The CREATOR companion routes incoming parcels
 * to that constructor.
 */
package com.ixravel.database.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AllergenAttributesEntity(
    @SerializedName("name") var name: TranslatedEntity? = null,
    @SerializedName("icon") var icon: TranslatedEntity? = null
) : Parcelable {
    // Each field is preceded by a presence flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<TranslatedEntity>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcelableCreator<TranslatedEntity>().createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val name = this.name
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name.writeToParcel(parcel, flags)
        }
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
            // Nothing follows the 0 flag for icon, so the reader must not call createFromParcel
            // when it sees 0.
            return
        }
        parcel.writeInt(1)
        icon.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllergenAttributesEntity> {
        override fun createFromParcel(parcel: Parcel): AllergenAttributesEntity {
            return AllergenAttributesEntity(parcel)
        }

        override fun newArray(size: Int): Array<AllergenAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
