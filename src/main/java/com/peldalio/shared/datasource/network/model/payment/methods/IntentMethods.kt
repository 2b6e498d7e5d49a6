/*
 * Holds the customer balances, payment, express, saved-card and payout method lists decoded from
 * JSON under snake_case keys, and carries them between Android components as a Parcelable.
 * writeToParcel writes the five lists in a fixed order, and Creator.createFromParcel must read
 * them back in that same order, since the parcel holds no keys. A null list and an empty list stay
 * distinct: null writes only flag 0, while empty writes flag 1 and size 0.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks a key decodes with that list null instead of
 * failing.
 */
@Serializable
data class IntentMethods(
    @SerialName("customer_balances")
    val customerBalances: List<CustomerBalance>? = null,

    @SerialName("payment_methods")
    val paymentMethods: List<PaymentMethod>? = null,

    @SerialName("express_methods")
    val expressMethods: List<ExpressMethod>? = null,

    @SerialName("saved_cards")
    val savedCards: List<SavedCard>? = null,

    @SerialName("payout_methods")
    val payoutMethods: List<PayoutMethod>? = null
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two balances write 1, 2, then each balance's own fields; a null list writes
        // just 0.
        if (customerBalances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerBalances.size)
            for (item in customerBalances) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (paymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            for (item in paymentMethods) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (expressMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expressMethods.size)
            for (item in expressMethods) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (savedCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(savedCards.size)
            for (item in savedCards) {
                item.writeToParcel(parcel, flags)
            }
        }

        // Any list added or reordered here must change the same way in createFromParcel, or every
        // later read would be shifted.
        if (payoutMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payoutMethods.size)
            for (item in payoutMethods) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentMethods> = Creator()
    }

    class Creator : Parcelable.Creator<IntentMethods> {
        override fun createFromParcel(parcel: Parcel): IntentMethods {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order. Any flag other than 0 counts as present, and then a size and that many items
            // are read. parcelableCreator gets a type's creator by its reified type;
            // ExpressMethod's CREATOR is used directly.
            return IntentMethods(
                customerBalances =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcelableCreator<CustomerBalance>().createFromParcel(parcel) },
                paymentMethods =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcelableCreator<PaymentMethod>().createFromParcel(parcel) },
                expressMethods =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { ExpressMethod.CREATOR.createFromParcel(parcel) },
                savedCards =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcelableCreator<SavedCard>().createFromParcel(parcel) },
                payoutMethods =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcelableCreator<PayoutMethod>().createFromParcel(parcel) },
            )
        }

        /**
         * Gives Parcel a null-filled array of the requested length when it reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<IntentMethods?> {
            return arrayOfNulls(size)
        }
    }
}
