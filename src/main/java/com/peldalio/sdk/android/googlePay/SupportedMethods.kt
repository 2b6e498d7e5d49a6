/*
 * Lists the supported methods, which can be serialized with kotlinx.serialization and passed as a
 * Parcelable.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class SupportedMethods : Parcelable {
    PAN_ONLY,
    CRYPTOGRAM_3DS;
}
