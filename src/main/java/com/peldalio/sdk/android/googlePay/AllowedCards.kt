/*
 * Declares the card networks as an enum that can be parcelled and serialized.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class AllowedCards : Parcelable {
    AMEX,
    DISCOVER,
    INTERAC,
    JCB,
    MASTERCARD,
    VISA
}
