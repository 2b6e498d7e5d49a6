/*
 * Holds an optional redirect URL and strategy, read from JSON under snake_case names. The class
 * parcels them as two nullable strings, with no presence flags.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Redirect(
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    @SerialName("redirect_strategy")
    val redirectStrategy: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(redirectStrategy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Redirect> = Creator()
    }

    class Creator : Parcelable.Creator<Redirect> {
        /**
         * Reads happen in the same order as writeToParcel. A null that was written comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Redirect {
            return Redirect(
                redirectUrl = parcel.readString(),
                redirectStrategy = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Redirect?> {
            return arrayOfNulls(size)
        }
    }
}
