/*
 * Holds an optional access token decoded from JSON under the key access_token, and lets it be
 * written to and rebuilt from an Android Parcel as a single nullable string.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenData(
    @SerialName("access_token")
    val accessToken: String? = null,
): Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessTokenData> = object :
            Parcelable.Creator<AccessTokenData> {
            // Reads back the one string that writeToParcel wrote, so a null token comes back as
            // null.
            public override fun createFromParcel(`parcel`: Parcel): AccessTokenData =
                AccessTokenData(
                    parcel.readString(),
                )

            public override fun newArray(size: Int): Array<AccessTokenData?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(accessToken)
    }
}
