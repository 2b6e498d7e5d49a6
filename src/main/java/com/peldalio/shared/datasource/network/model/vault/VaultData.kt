/*
 * Holds a card as the vault stores it, decoded from JSON and parceled by hand. writeToParcel and
 * CREATOR must keep the same order: six strings first, then one Int that encodes the nullable
 * isTempCardToken.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card as the vault keeps it: a token in place of the number, and the parts of the card that
 * may be shown. isTempCardToken marks a token made for a single card intent.
 */
@Serializable
data class VaultData(
    @SerialName("card_token") val cardToken: String? = null,
    @SerialName("first6_digits") val first6Digits: String? = null,
    @SerialName("last4_digits") val last4Digits: String? = null,
    @SerialName("card_holder_name") val cardHolderName: String? = null,
    @SerialName("expiry_month") val expiryMonth: String? = null,
    @SerialName("expiry_year") val expiryYear: String? = null,
    @SerialName("is_temp_card_token") val isTempCardToken: Boolean? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardToken)
        parcel.writeString(first6Digits)
        parcel.writeString(last4Digits)
        parcel.writeString(cardHolderName)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        // Encodes the three states in one Int: 0 for null, 1 for false and 2 for true. For
        // example, true writes 2.
        parcel.writeInt(if (isTempCardToken == null) 0 else if (isTempCardToken) 2 else 1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VaultData> = object : Parcelable.Creator<VaultData> {
            // Reads the fields in exactly the order writeToParcel wrote them, because any change
            // in order shifts every later field. Any Int other than 0 or 2 reads back as false.
            override fun createFromParcel(parcel: Parcel): VaultData = VaultData(
                cardToken = parcel.readString(),
                first6Digits = parcel.readString(),
                last4Digits = parcel.readString(),
                cardHolderName = parcel.readString(),
                expiryMonth = parcel.readString(),
                expiryYear = parcel.readString(),
                isTempCardToken = when (parcel.readInt()) { 0 -> null; 2 -> true; else -> false },
            )

            override fun newArray(size: Int): Array<VaultData?> = arrayOfNulls(size)
        }
    }
}
