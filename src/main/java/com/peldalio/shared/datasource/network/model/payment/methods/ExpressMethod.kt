/*
 * A payment method model that is read from JSON through kotlinx serialization, using snake_case
 * names for several fields, and passed between Android components through a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable Boolean, type or list is preceded by a 0/1 presence int, and each list also
 * carries its size, so both sides stay aligned.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.parcelize.parcelableCreator
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpressMethod(
    val id: String? = null,
    val title: String? = null,
    val isSelected: Boolean? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,
    val icons: List<String>? = null,
    val type: MethodType? = MethodType.EXPRESS_METHOD,
    @SerialName("required_billing_fields")
    val requiredBillingFields: List<InputField>? = null,
    @SerialName("required_shipping_fields")
    val requiredShippingFields: List<InputField>? = null,
    @SerialName("native_pay_data")
    val nativePayData: NativePayData? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ExpressMethod> = object : Creator<ExpressMethod> {
            override fun createFromParcel(source: Parcel): ExpressMethod {
                // Reads must match the write order exactly. For example, isSelected = false is
                // written as 1 then 0 and read back as false, while null is written as a single 0
                // and read back as null.
                return ExpressMethod(
                    id = source.readString(),
                    title = source.readString(),
                    isSelected = if (source.readInt() != 0) source.readInt() != 0 else null,
                    confirmationRequired = if (source.readInt() != 0) source.readInt() != 0 else null,
                    icons = source.createStringArrayList(),
                    type = if (source.readInt() != 0) MethodType.CREATOR.createFromParcel(source) else null,
                    requiredBillingFields = if (source.readInt() != 0) {
                        // The size follows the presence flag. Two billing fields arrive as 1, 2
                        // and then two InputField bodies. An empty list arrives as 1, 0 and comes
                        // back empty rather than null.
                        val size = source.readInt()
                        mutableListOf<InputField>().apply {
                            repeat(size) { add(parcelableCreator<InputField>().createFromParcel(source)) }
                        }
                    } else null,
                    requiredShippingFields = if (source.readInt() != 0) {
                        val size = source.readInt()
                        mutableListOf<InputField>().apply {
                            repeat(size) { add(parcelableCreator<InputField>().createFromParcel(source)) }
                        }
                    } else null,
                    nativePayData = source.readParcelable(ExpressMethod::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ExpressMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The same flags are passed on to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        if (confirmationRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmationRequired) 1 else 0)
        }
        parcel.writeStringList(icons)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the body of type is written, with no class name, so the reader must call
            // MethodType.CREATOR directly after the flag.
            type.writeToParcel(parcel, flags)
        }
        if (requiredBillingFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredBillingFields.size)
            for (element in requiredBillingFields) {
                element.writeToParcel(parcel, flags)
            }
        }
        if (requiredShippingFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredShippingFields.size)
            for (element in requiredShippingFields) {
                element.writeToParcel(parcel, flags)
            }
        }
        // writeParcelable stores the class name and handles null itself, so no presence flag is
        // needed. readParcelable resolves the class name with this class's loader.
        parcel.writeParcelable(nativePayData, flags)
    }
}
