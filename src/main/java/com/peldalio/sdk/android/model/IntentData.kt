/*
 * Carries intent data that is decoded with kotlinx.serialization, where two fields use snake_case
 * keys, and that is also passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The nullable amount,
 * isLive and fees fields each write an int presence flag first, 0 meaning null, and write their
 * payload only when the flag is 1. The string fields rely on the Parcel's own null handling.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntentData(
    val amount: AmountData? = null,
    val secret: String? = null,
    @SerialName("expiration_date")
    val expirationDate: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = null,
    val id: String? = null,
    val status: IntentStatus? = null,
    val fees: List<FeeItem>? = null,
    val totalDiscount: String? = null,
    val subtotalAmount: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentData> = Creator()
    }

    class Creator : Parcelable.Creator<IntentData> {
        override fun createFromParcel(parcel: Parcel): IntentData {
            return IntentData(
                amount = parcel.readInt().let { hasAmount ->
                    if (hasAmount == 0) null
                    else AmountData.CREATOR.createFromParcel(parcel)
                },
                secret = parcel.readString(),
                expirationDate = parcel.readString(),
                isLive = parcel.readInt().let { hasIsLive ->
                    if (hasIsLive == 0) null
                    else parcel.readInt() != 0
                },
                id = parcel.readString(),
                status = parcel.readParcelable(IntentData::class.java.classLoader),
                fees = parcel.readInt().let { hasFees ->
                    if (hasFees == 0) null
                    else {
                        // The size is read only when the flag is nonzero, so an empty list comes
                        // back as an empty list, not as null.
                        val size = parcel.readInt()
                        val list = ArrayList<FeeItem>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable<FeeItem>(IntentData::class.java.classLoader)!!)
                        }
                        list
                    }
                },
                totalDiscount = parcel.readString(),
                subtotalAmount = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IntentData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null amount writes only 0; a present amount writes 1 followed by AmountData's own
        // fields, which AmountData.CREATOR reads back.
        out.writeInt(amount?.let { 1 } ?: 0)
        amount?.writeToParcel(out, flags)
        out.writeString(secret)
        out.writeString(expirationDate)
        // Presence flag followed by the value itself
        out.writeInt(isLive?.let { 1 } ?: 0)
        // For example, false writes 1 then 0, while null writes only 0.
        isLive?.let { out.writeInt(if (it) 1 else 0) }
        out.writeString(id)
        out.writeParcelable(status, flags)
        // Presence flag, then size and items
        out.writeInt(fees?.let { 1 } ?: 0)
        // Two fees write 1, then 2, then two parcelables; null fees write only 0.
        fees?.let { out.writeInt(it.size) }
        fees?.forEach { out.writeParcelable(it, flags) }
        out.writeString(totalDiscount)
        out.writeString(subtotalAmount)
    }
}
