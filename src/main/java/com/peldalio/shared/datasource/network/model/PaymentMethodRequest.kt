/*
 * Models a payment-method request that kotlinx.serialization turns into JSON and that Android can
 * pass between components through a hand-written Parcelable. Only currency is required, and
 * optional fields still at their null default are left out of the JSON. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable field except
 * the two strings gets a 0/1 presence flag written before it.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.serializers.CustomFieldValueSerializer
import java.util.LinkedHashMap
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault NEVER keeps a field that still holds its null default out of the encoded JSON,
 * even when the format encodes defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class PaymentMethodRequest(
    val currency: String,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val amount: Double? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val customer: String? = null,
    @SerialName("flow_id")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val flowId: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val operation: IntentOperation? = null,
    @SerialName("custom_fields")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val customFields: Map<String, @Serializable(with = CustomFieldValueSerializer::class) CustomFieldValue>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        // writeDouble has no null form, so a 0/1 flag comes first and the reader checks it before
        // calling readDouble.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // writeString accepts null, so customer and flowId need no presence flag.
        parcel.writeString(customer)
        parcel.writeString(flowId)
        if (operation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The operation is written inline, not with writeParcelable, so no class name is
            // stored and the reader calls IntentOperation's creator directly.
            operation.writeToParcel(parcel, flags)
        }
        if (customFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is flag, count, then key/value pairs; two entries give 1, 2, key, value,
            // key, value. writeValue stores a type tag with each value.
            parcel.writeInt(customFields.size)
            for ((key, value) in customFields) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up when it rebuilds the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodRequest> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentMethodRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodRequest {
            // This fails with a NullPointerException if the first string is null, which
            // writeToParcel never writes because currency is non-null.
            val currency = parcel.readString()!!
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val customer = parcel.readString()
            val flowId = parcel.readString()
            val operation = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<IntentOperation>().createFromParcel(parcel)
            }
            val customFields: Map<String, CustomFieldValue>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String?, Any?>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readValue(PaymentMethodRequest::class.java.classLoader)
                }
                // Entries are taken as written by writeToParcel, without checking each value
                @Suppress("UNCHECKED_CAST")
                map as Map<String, CustomFieldValue>
            }
            return PaymentMethodRequest(currency, amount, customer, flowId, operation, customFields)
        }

        override fun newArray(size: Int): Array<PaymentMethodRequest?> {
            return arrayOfNulls(size)
        }
    }
}
