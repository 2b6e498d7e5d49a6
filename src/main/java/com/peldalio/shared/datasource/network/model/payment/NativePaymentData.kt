/*
 * Holds payment settings decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to camelCase properties, and lets them pass between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Adding, removing or reordering a field
 * means changing both sides together, or every later field is read from the wrong position.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NativePaymentData(
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("merchant_id")
    val merchantId: String? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("supported_regions")
    val supportedRegions: List<String>? = null,
    val amount: Double? = null,
    @SerialName("supported_networks")
    val supportedNetworks: List<String>? = null,
    val gateway: String? = null,
    @SerialName("gateway_merchant_id")
    val gatewayMerchantID: String? = null,
    @SerialName("merchant_name")
    val merchantName: String? = null,
    @SerialName("method_id")
    val methodID: String? = null,
    @SerialName("supported_capabilities")
    val merchantCapabilities: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(merchantId)
        dest.writeString(currencyCode)
        dest.writeStringList(supportedRegions)
        // A Parcel has no nullable double, so a 1 or 0 flag goes first. For example, a null amount
        // writes only 0, and the constructor then reads back null without consuming a double.
        if (amount != null) {
            dest.writeInt(1)
            dest.writeDouble(amount)
        } else {
            dest.writeInt(0)
        }
        dest.writeStringList(supportedNetworks)
        dest.writeString(gateway)
        dest.writeString(gatewayMerchantID)
        dest.writeString(merchantName)
        dest.writeString(methodID)
        dest.writeStringList(merchantCapabilities)
    }

    class Creator : Parcelable.Creator<NativePaymentData> {
        override fun createFromParcel(source: Parcel) =
            NativePaymentData(source)

        override fun newArray(size: Int) = arrayOfNulls<NativePaymentData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativePaymentData> = Creator()
    }

    /**
     * Arguments are positional and must match both the primary constructor's order and
     * writeToParcel's order, with amount fifth behind its flag.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.createStringArrayList(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )
}
