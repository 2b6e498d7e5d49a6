/*
 * Holds one transaction operation decoded from JSON by kotlinx.serialization, and also lets it
 * travel in an Android Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order: amount, refundType, statuses, id, type, then status. The nullable nested amount and
 * statuses each get a leading int flag, 0 for null and 1 for present.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.util.ArrayList

@Serializable
data class TransactionOperation(
    @SerialName("amount")
    val amount: OperationAmount? = null,
    @SerialName("refund_type")
    val refundType: String? = null,
    @SerialName("statuses")
    val statuses: List<OperationStatus>? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("status")
    val status: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionOperation> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, so any mismatch shifts every
     * later read.
     */
    class Creator : Parcelable.Creator<TransactionOperation> {
        override fun createFromParcel(parcel: Parcel): TransactionOperation {
            return TransactionOperation(
                amount = parcel.readInt().let { if (it == 0) null else OperationAmount.CREATOR.createFromParcel(parcel) },
                refundType = parcel.readString(),
                // a presence flag precedes the element count
                statuses = parcel.readInt().let { present ->
                    if (present == 0) null else {
                        // The count comes from statuses.size. For example, a flag of 1 followed by
                        // a count of 2 means two OperationStatus records follow.
                        val count = parcel.readInt()
                        val list = ArrayList<OperationStatus>(count)
                        repeat(count) { list.add(OperationStatus.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                id = parcel.readString(),
                type = parcel.readString(),
                status = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionOperation?> = arrayOfNulls(size)
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 tells the reader to skip parsing an OperationAmount.
        parcel.writeInt(if (amount == null) 0 else 1)
        amount?.writeToParcel(parcel, flags)
        parcel.writeString(refundType)
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then a count of 0.
        if (statuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statuses.size)
            statuses.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(status)
    }
}
