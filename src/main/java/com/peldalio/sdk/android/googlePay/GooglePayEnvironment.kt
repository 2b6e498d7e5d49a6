package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Used to identify the environment to access the API's from.
 */
@Parcelize
@Serializable
enum class GooglePayEnvironment(val value: Int) : Parcelable {
    /**
     * Each constant carries its integer code in value; keep these numbers as they are.
     */
    TEST(3),
    PRODUCTION(1)
}
