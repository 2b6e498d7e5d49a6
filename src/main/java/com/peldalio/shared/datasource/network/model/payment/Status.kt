/*
 * Holds a numeric code and an optional message from a payment JSON payload, and sends them between
 * Android components as a Parcel. code becomes 0 when the JSON omits it, but it stays null when
 * the JSON sends an explicit null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Status(
    @SerialName("code")
    val code: Int? = 0,
    @SerialName("message")
    val message: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> =
            object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel): Status =
                    Status(
                        code = if (parcel.readInt() == 0) null else parcel.readInt(),
                        message = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    // The nullable code is written as a presence flag followed by the value.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
    }
}
