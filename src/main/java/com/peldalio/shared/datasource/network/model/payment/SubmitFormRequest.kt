/*
 * Describes a payment form submission that is sent as JSON and passed between Android components
 * as a Parcelable. The nested form is parceled first, then the two optional strings, and the
 * Creator reads them back in that order, so both sides must change together.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SubmitFormRequest(
	@SerialName("native_form")
	val nativeForm: NativeFormRequest,
	@SerialName("installment_id")
	@EncodeDefault(EncodeDefault.Mode.NEVER)
	val installmentPlanID: String? = null,
	@SerialName("issuer_code")
	@EncodeDefault(EncodeDefault.Mode.NEVER)
	val issuerCode: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		nativeForm.writeToParcel(parcel, flags)
		parcel.writeString(installmentPlanID)
		parcel.writeString(issuerCode)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubmitFormRequest> = Creator()
	}
	
	class Creator : Parcelable.Creator<SubmitFormRequest> {
		override fun createFromParcel(parcel: Parcel): SubmitFormRequest =
			SubmitFormRequest(
				NativeFormRequest.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString()
			)
		
		override fun newArray(size: Int): Array<SubmitFormRequest?> = arrayOfNulls(size)
	}
}
