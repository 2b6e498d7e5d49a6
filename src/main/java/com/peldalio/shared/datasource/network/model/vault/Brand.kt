/*
 * Lists the card brands that JSON names in lowercase, each with a capitalised display name, and
 * parcels a brand as the name of its constant.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class Brand(public val brandName: String) : Parcelable {
    @SerialName("visa")
    VISA("Visa"),
    @SerialName("mastercard")
    MASTERCARD("Mastercard"),
    @SerialName("mada")
    MADA("Mada"),
    @SerialName("unknown")
    UNKNOWN("Unknown");

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            // Expects the constant name that writeToParcel wrote, for example "MADA" rather than
            // "Mada"; a null string or an unmatched name throws instead of falling back to
            // UNKNOWN.
            public override fun createFromParcel(`parcel`: Parcel): Brand = Brand.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
