/*
 * Describes a receipt submission with optional billing data, sent as JSON and passed between
 * Android components as a Parcelable. The map is parceled as its entry count followed by
 * alternating keys and values. For example, two entries write 2, k1, v1, k2, v2, and the Creator
 * reads that layout back into an insertion-ordered map.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitReceiptRequest(
	@SerialName("receipt")
	val receipt: String,
	@SerialName("receipt_billing_data")
	val receiptBillingData: Map<String, String> = emptyMap(),
) : Parcelable {
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(receipt)
		parcel.writeInt(receiptBillingData.size)
		receiptBillingData.forEach { (key, value) ->
			parcel.writeString(key)
			parcel.writeString(value)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubmitReceiptRequest> = Creator()
	}
	
	class Creator : Parcelable.Creator<SubmitReceiptRequest> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): SubmitReceiptRequest {
			val receipt = parcel.readString()
			val size = parcel.readInt()
			val receiptBillingData = LinkedHashMap<String?, String?>(size)
			repeat(size) {
				receiptBillingData[parcel.readString()] = parcel.readString()
			}
			// If the parcel holds a null receipt, the !! throws here.
			return SubmitReceiptRequest(receipt!!, receiptBillingData as Map<String, String>)
		}
		
		override fun newArray(size: Int): Array<SubmitReceiptRequest?> = arrayOfNulls(size)
	}
}
