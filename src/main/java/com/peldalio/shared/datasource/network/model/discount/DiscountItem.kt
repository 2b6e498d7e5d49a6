/*
 * Carries a discount's per-language title, its type and its value, decoded from the JSON keys
 * title, type and value and passed between Android components as a Parcelable. writeToParcel
 * writes fields in this order: a presence int and the entry count for the title map, then each
 * key's parcel form followed by its string, then a presence int and the type, then the value
 * string. Creator.createFromParcel reads in exactly this order, so changing one side alone
 * misaligns every read after it.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.peldalio.shared.datasource.network.model.common.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountItem(
    @SerialName("title")
    val title: Map<Language, String>? = null,
    
    @SerialName("type")
    val type: DiscountType? = null,
    
    @SerialName("value")
    val value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write title map
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count lets the reader know how many key and string pairs follow; an empty map
            // writes 1 then 0 and reads back as an empty map, not null.
            dest.writeInt(title.size)
            for ((key, value) in title) {
                key.writeToParcel(dest, flags)
                dest.writeString(value)
            }
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountItem> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountItem> {
        override fun createFromParcel(parcel: Parcel): DiscountItem {
            val title = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written, and the size is
                // used as its initial capacity.
                val map = LinkedHashMap<Language, String>(size)
                repeat(size) {
                    val key = Language.CREATOR.createFromParcel(parcel)
                    // !! turns a null string in the parcel into a NullPointerException, because
                    // the map type allows no null values.
                    val value = parcel.readString()!!
                    map[key] = value
                }
                map
            }
            // parcelableCreator from kotlinx.parcelize finds DiscountType's CREATOR; a 0 flag
            // leaves type null and reads nothing more for it.
            val type = if (parcel.readInt() != 0) parcelableCreator<DiscountType>().createFromParcel(parcel) else null
            return DiscountItem(
                title,
                type,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountItem?> {
            return arrayOfNulls(size)
        }
    }
}
