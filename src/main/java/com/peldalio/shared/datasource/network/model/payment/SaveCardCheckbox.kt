/*
 * Holds two optional flags from a payment JSON payload, decoded by kotlinx.serialization under the
 * keys mandatory and show, and passes them between Android components in a hand-written Parcel
 * form. writeToParcel and CREATOR must agree on the layout: each field takes one int flag,
 * followed by one int value only when that flag is 1.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveCardCheckbox(
    @SerialName("mandatory")
    val mandatory: Boolean? = null,
    @SerialName("show")
    val show: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveCardCheckbox> =
            object : Parcelable.Creator<SaveCardCheckbox> {
                override fun createFromParcel(parcel: Parcel): SaveCardCheckbox =
                    SaveCardCheckbox(
                        mandatory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        show = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    )

                override fun newArray(size: Int): Array<SaveCardCheckbox?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    // Each nullable value is written as a presence flag followed by the value.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (mandatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mandatory) 1 else 0)
        }
        if (show == null) {
            parcel.writeInt(0)
            // Returning here writes no value int for show, so the reader consumes only the flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (show) 1 else 0)
    }
}
