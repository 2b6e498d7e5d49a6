/*
 * Lists the kinds of payment method, each with two strings: a snake_case name used by JSON through
 * @SerialName, and a camelCase type that from matches against. Parcels carry the constant's Kotlin
 * name, which writeToParcel writes and Creator turns back into a constant with valueOf.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MethodType(val type: String) :
    Parcelable {
    @SerialName("express_method")
    EXPRESS_METHOD("expressMethod"),

    @SerialName("customer_balance")
    CUSTOMER_BALANCE("customerBalance"),

    @SerialName("saved_card")
    SAVE_CARD("savedCard"),

    @SerialName("payment_method")
    PAYMENT_METHOD("paymentMethod"),

    @SerialName("payout_method")
    PAYOUT_METHOD("payoutMethod");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodType> = Creator()

        // Falls back to PAYMENT_METHOD when no entry has the given type.
        fun from(methodName: String): MethodType {
            // from("savedCard") gives SAVE_CARD, but from("saved_card") gives PAYMENT_METHOD,
            // since only type is compared.
            return values().find { it.type == methodName } ?: PAYMENT_METHOD
        }
    }

    class Creator : Parcelable.Creator<MethodType> {
        override fun createFromParcel(parcel: Parcel): MethodType {
            // A null string throws NullPointerException, and a name matching no constant throws
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MethodType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as "SAVE_CARD", not its type, so renaming a constant
        // changes what is parceled.
        parcel.writeString(name)
    }
}
