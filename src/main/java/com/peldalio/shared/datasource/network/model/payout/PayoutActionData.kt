/*
 * Carries what a payout response tells the client to do next, including a transaction, redirect,
 * form fields, provider details and card token data. kotlinx.serialization reads it from JSON
 * using snake_case keys. A hand-written Parcelable implementation lets it travel through Android
 * Parcels. writeToParcel and CREATOR.createFromParcel handle the fields in one shared order, so
 * they must change together.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.peldalio.shared.datasource.network.model.Redirect
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.payment.CardTokenData
import com.peldalio.shared.datasource.network.model.payment.FormFields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that omits any key still decodes.
 */
@Serializable
data class PayoutActionData(
    val transaction: PayoutTransactionData? = null,
    val redirect: Redirect? = null,
    @SerialName("form_fields") val formFields: FormFields? = null,
    @SerialName("provider_extra_data") val providerExtraData: ProviderExtraData? = null,
    @SerialName("provider_api_name") val providerApiName: String? = null,
    @SerialName("provider_name") val providerName: String? = null,
    @SerialName("card_token_data") val cardTokenData: CardTokenData? = null,
) : Parcelable {
    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Parcelable field is preceded by an int flag, 0 for null and 1 for present.
        // For example, a null transaction writes only 0, and the redirect's flag follows directly.
        if (transaction == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }

        if (redirect == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            redirect.writeToParcel(parcel, flags)
        }

        if (formFields == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            formFields.writeToParcel(parcel, flags)
        }

        if (providerExtraData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            providerExtraData.writeToParcel(parcel, flags)
        }

        // Strings take no flag because writeString records null itself and readString gives it
        // back.
        parcel.writeString(providerApiName)
        parcel.writeString(providerName)

        if (cardTokenData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            cardTokenData.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayoutActionData> {
            // Reads the fields in exactly the order writeToParcel wrote them. If a field is added
            // or moved on only one side, every later field reads misaligned bytes.
            override fun createFromParcel(parcel: Parcel) = PayoutActionData(
                transaction =
                    if (parcel.readInt() == 0) null
                    else parcelableCreator<PayoutTransactionData>().createFromParcel(parcel),
                redirect =
                    if (parcel.readInt() == 0) null
                    else Redirect.CREATOR.createFromParcel(parcel),
                formFields =
                    if (parcel.readInt() == 0) null
                    else parcelableCreator<FormFields>().createFromParcel(parcel),
                providerExtraData =
                    if (parcel.readInt() == 0) null
                    else ProviderExtraData.CREATOR.createFromParcel(parcel),
                providerApiName = parcel.readString(),
                providerName = parcel.readString(),
                cardTokenData =
                    if (parcel.readInt() == 0) null
                    else parcelableCreator<CardTokenData>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<PayoutActionData?> = arrayOfNulls(size)
        }
    }
}
