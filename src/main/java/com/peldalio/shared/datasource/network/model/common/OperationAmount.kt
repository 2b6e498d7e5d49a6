/*
 * Holds a currency code and an optional amount, serializable to JSON and parcelable. writeToParcel
 * and CREATOR must agree on field order: the currency string, then a presence flag, then the
 * double only when the flag is 1.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OperationAmount(
    val currency: String? = null,
    val value: Double? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // Nullable value: a 0 marker for null, otherwise a 1 marker followed by the value
        val curValue = value
        if (curValue == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(curValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationAmount> = object : Parcelable.Creator<OperationAmount> {
            override fun createFromParcel(source: Parcel): OperationAmount = OperationAmount(
                currency = source.readString(),
                value = if (source.readInt() == 0) null else source.readDouble(),
            )

            override fun newArray(size: Int): Array<OperationAmount?> = arrayOfNulls(size)
        }
    }
}
