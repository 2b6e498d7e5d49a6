/*
 * Carries two menu flags from JSON and passes them between Android components as a Parcelable, so
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.ixravel.solosdk.api.models.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomFields (
    @SerializedName("is-combos-category")
    private var isCombosCategory: String? = "",
    @SerializedName("is_hidden_from_menu")
    private var isHiddenFromMenu: String? = ""
) : Parcelable {

    fun isCombosCategory(): String? {
        return isCombosCategory
    }

    fun isHiddenFromMenu(): String? {
        return isHiddenFromMenu
    }

    fun setCombosCategory(isCombosCategory: String?) {
        this.isCombosCategory = isCombosCategory
    }

    fun setHiddenFromMenu(isHiddenFromMenu: String?) {
        this.isHiddenFromMenu = isHiddenFromMenu
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isCombosCategory)
        dest.writeString(isHiddenFromMenu)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomFields> {
        override fun createFromParcel(parcel: Parcel): CustomFields {
            // Reads isCombosCategory first and isHiddenFromMenu second, matching the write order;
            // swapping either side would silently exchange the two flags.
            return CustomFields(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomFields?> { return arrayOfNulls(size) }
    }

}
