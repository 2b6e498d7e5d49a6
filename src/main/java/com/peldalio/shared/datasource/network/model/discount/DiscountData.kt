/*
 * Holds one discount entry and its amount. kotlinx.serialization fills them from the JSON keys
 * discount and amount, and the class can be passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same order: a presence int for discount,
 * then DiscountItem's own fields, then the amount string.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountData(
    @SerialName("discount")
    val discount: DiscountItem? = null,
    
    @SerialName("amount")
    val amount: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null discount writes only 0, so a value with no discount and amount "5" parcels as 0
        // then "5".
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        dest.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountData> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountData> {
        override fun createFromParcel(parcel: Parcel): DiscountData {
            return DiscountData(
                if (parcel.readInt() == 0) null else DiscountItem.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountData?> {
            return arrayOfNulls(size)
        }
    }
}
