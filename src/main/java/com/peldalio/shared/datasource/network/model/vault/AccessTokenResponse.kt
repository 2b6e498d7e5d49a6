/*
 * Wraps an optional AccessTokenData for JSON decoding and Parcel transport. writeToParcel and
 * createFromParcel must agree on one layout: first an int presence flag, then the nested token
 * fields only when that flag is 1.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenResponse(
    val data: AccessTokenData?,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessTokenResponse> = object :
            Parcelable.Creator<AccessTokenResponse> {
            public override fun createFromParcel(`parcel`: Parcel): AccessTokenResponse =
                AccessTokenResponse(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AccessTokenData.CREATOR.createFromParcel(parcel)
                    },
                )

            public override fun newArray(size: Int): Array<AccessTokenResponse?> =
                arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
