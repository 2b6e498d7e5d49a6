/*
 * Carries payment intent details that are decoded from JSON through kotlinx.serialization and
 * passed between Android components as a Parcelable with a hand-written layout. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: selected method, intent,
 * balance, transaction, state, payment status, product items, then last used method. The intent,
 * balance, transaction and item list each sit behind an int flag, 1 for present and 0 for absent.
 * State, payment status, each item and last used method rely on writeParcelable and readParcelable
 * to encode null.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LastUsedMethod
import com.peldalio.shared.datasource.network.model.payment.PaymentStatus
import com.peldalio.shared.datasource.network.model.productItem.ProductItem

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntentDetails(
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    val intent: IntentData? = null,
    val walletBalance: Double? = null,
    val transaction: TransactionData? = null,
    val state: IntentStateDetails? = null,
    @SerialName("payment_status")
    val paymentStatus: PaymentStatus? = null,
    val productItems: List<ProductItem>? = null,
    @SerialName("last_used_method")
    val lastUsedMethod: LastUsedMethod? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentDetails> = Creator()
    }

    class Creator : Parcelable.Creator<IntentDetails> {
        override fun createFromParcel(parcel: Parcel): IntentDetails {
            val selectedMethod = parcel.readString()
            // The int flag comes first, and a nonzero value means the IntentData bytes follow. The
            // same pattern holds for the balance and the transaction.
            val intent = if (parcel.readInt() != 0) IntentData.CREATOR.createFromParcel(parcel) else null
            val walletBalance = if (parcel.readInt() != 0) parcel.readDouble() else null
            val transaction = if (parcel.readInt() != 0) parcelableCreator<TransactionData>().createFromParcel(parcel) else null
            val state = parcel.readParcelable<IntentStateDetails>(IntentDetails::class.java.classLoader)
            val paymentStatus = parcel.readParcelable<PaymentStatus>(IntentDetails::class.java.classLoader)
            @Suppress("UNCHECKED_CAST")
            val productItems = if (parcel.readInt() != 0) {
                // A list is laid out as flag, count, then the elements; for example, two items are
                // read as 1, 2, item, item.
                val size = parcel.readInt()
                val items = ArrayList<ProductItem?>(size)
                repeat(size) {
                    items.add(parcel.readParcelable<ProductItem>(IntentDetails::class.java.classLoader))
                }
                items
            } else {
                null
            } as List<ProductItem>?
            val lastUsedMethod = parcel.readParcelable<LastUsedMethod>(IntentDetails::class.java.classLoader)

            return IntentDetails(
                selectedMethod,
                intent,
                walletBalance,
                transaction,
                state,
                paymentStatus,
                productItems,
                lastUsedMethod
            )
        }

        override fun newArray(size: Int): Array<IntentDetails?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(selectedMethod)

            if (intent != null) {
                writeInt(1)
                intent.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }

            // A balance of 0.0 still writes flag 1, because only null takes the absent branch.
            walletBalance?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run {
                writeInt(0)
            }

            if (transaction != null) {
                writeInt(1)
                transaction.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }

            writeParcelable(state, flags)
            writeParcelable(paymentStatus, flags)

            productItems?.let {
                writeInt(1)
                // The count goes before the elements so the reader knows how many readParcelable
                // calls to make.
                writeInt(it.size)
                for (item in it) {
                    writeParcelable(item, flags)
                }
            } ?: run {
                writeInt(0)
            }

            // This field is written last because createFromParcel reads it last.
            writeParcelable(lastUsedMethod, flags)
        }
    }
}
