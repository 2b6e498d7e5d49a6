/*
 * Pairs a Brand with a card's leading digits and a brand icon URL, decoded from JSON and writable
 * to an Android Parcel. first6Digits defaults to an empty string when JSON omits it.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class CardBrand(
    public val brand: Brand,
    public val first6Digits: String = "",
    public val brandIconUrl: String,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CardBrand> = object :
            Parcelable.Creator<CardBrand> {
            // Reads fields in the order writeToParcel writes them: the brand's name first, then
            // first6Digits, then brandIconUrl. Changing that order on either side would assign the
            // strings to the wrong fields.
            public override fun createFromParcel(`parcel`: Parcel): CardBrand = CardBrand(
                Brand.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
            )

            public override fun newArray(size: Int): Array<CardBrand?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        brand.writeToParcel(parcel, flags)
        parcel.writeString(first6Digits)
        parcel.writeString(brandIconUrl)
    }
}
