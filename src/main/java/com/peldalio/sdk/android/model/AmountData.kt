/*
 * Holds an amount as a nullable string value, two nullable doubles and a currency, serializable by
 * kotlinx.serialization and passed through Android Parcels by paired write and read code that must
 * keep one field order.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AmountData(
    val value: String? = null,
    val formatted: Double? = null,
    val currency: String? = null,
    val maxPayout: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(value)
        // Each nullable double gets a 0 or 1 flag first, so a null writes no double and the reader
        // knows whether to read one.
        if (formatted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(formatted)
        }
        parcel.writeString(currency)
        if (maxPayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxPayout)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountData> =
            object : Parcelable.Creator<AmountData> {
                // Reads fields in writeToParcel's exact order: value, flag and formatted,
                // currency, flag and maxPayout; reordering either side misaligns every later
                // field.
                override fun createFromParcel(parcel: Parcel) =
                    AmountData(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble()
                    )

                override fun newArray(size: Int): Array<AmountData?> = arrayOfNulls(size)
            }
    }
}
