/*
 * Holds card, billing and shipping field maps plus vault data, serialized to JSON under snake_case
 * names and passed between Android components as a Parcelable. writeToParcel writes each map as a
 * count followed by alternating key and value strings, in the order card, billing, shipping, then
 * vault data. Creator.createFromParcel reads that same layout in the same order, so both sides
 * must change together.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.vault.VaultData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.LinkedHashMap

@Serializable
data class NativeFormRequest(
    @SerialName("card_fields") val cardFields: Map<String, String> = emptyMap(),
    @SerialName("billing_fields") val billingData: Map<String, String> = emptyMap(),
    @SerialName("shipping_fields") val shippingFields: Map<String, String> = emptyMap(),
    @SerialName("card_embed") val vaultData: VaultData = VaultData(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeFormRequest> = Creator()
    }

    class Creator : Parcelable.Creator<NativeFormRequest> {
        // Entries are stored exactly as read, without substituting missing strings.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NativeFormRequest {
            val cardFieldsSize = parcel.readInt()
            // The count read first sets the initial capacity, and LinkedHashMap keeps entries in
            // the order they were written.
            val cardFields = LinkedHashMap<String?, String?>(cardFieldsSize)
            repeat(cardFieldsSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                cardFields[key] = value
            }
            val billingDataSize = parcel.readInt()
            val billingData = LinkedHashMap<String?, String?>(billingDataSize)
            repeat(billingDataSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                billingData[key] = value
            }
            val shippingFieldsSize = parcel.readInt()
            val shippingFields = LinkedHashMap<String?, String?>(shippingFieldsSize)
            repeat(shippingFieldsSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                shippingFields[key] = value
            }
            // VaultData reads its own fields from where the three maps end, matching the write at
            // the end of writeToParcel.
            val vaultData = VaultData.CREATOR.createFromParcel(parcel)
            return NativeFormRequest(
                cardFields = cardFields as Map<String, String>,
                billingData = billingData as Map<String, String>,
                shippingFields = shippingFields as Map<String, String>,
                vaultData = vaultData
            )
        }

        override fun newArray(size: Int): Array<NativeFormRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 flags no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a map {"x":"1","y":"2"} is written as 2, "x", "1", "y", "2".
        dest.writeInt(cardFields.size)
        cardFields.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(billingData.size)
        billingData.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(shippingFields.size)
        shippingFields.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        // The same flags are passed through so VaultData writes under the caller's parcel
        // settings.
        vaultData.writeToParcel(dest, flags)
    }
}
