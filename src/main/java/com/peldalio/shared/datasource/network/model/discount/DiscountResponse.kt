/*
 * Wraps the optional discount payload found under the JSON key data and lets it travel as a
 * Parcelable. The parcel holds one presence int, followed by DiscountData's fields only when data
 * is non-null.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountResponse(
    @SerialName("data")
    val data: DiscountData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
            // Returning early writes nothing after the 0 flag, which matches createFromParcel: it
            // stops reading when it sees 0 and yields a response with data null.
            return
        }
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountResponse {
            return DiscountResponse(
                if (parcel.readInt() == 0) null else DiscountData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DiscountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
