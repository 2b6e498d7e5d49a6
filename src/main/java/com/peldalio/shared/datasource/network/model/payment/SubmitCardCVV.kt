/*
 * Carries a card CVV with an optional installment plan id and issuer code, serialized under the
 * keys cvv, installment_id and issuer_code and also written to a Parcel. The three strings are
 * written and read in the same fixed order, with no presence flags, because Parcel strings can
 * already hold null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitCardCVV(
    @SerialName("cvv")
    val cvv: String,
    @SerialName("installment_id")
    val installmentPlanID: String? = null,
    @SerialName("issuer_code")
    val issuerCode: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitCardCVV> =
            object : Parcelable.Creator<SubmitCardCVV> {
                override fun createFromParcel(parcel: Parcel): SubmitCardCVV =
                    SubmitCardCVV(
                        cvv = parcel.readString()!!,
                        installmentPlanID = parcel.readString(),
                        issuerCode = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<SubmitCardCVV?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(cvv)
        parcel.writeString(installmentPlanID)
        parcel.writeString(issuerCode)
    }
}
