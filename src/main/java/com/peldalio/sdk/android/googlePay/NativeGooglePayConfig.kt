/*
 * Holds the Google Pay settings as a parcelable, serializable data class, with a factory for a
 * default that allows every card network and supported method.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable

import com.peldalio.sdk.android.model.billingData.CollectibleBillingData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A null collectibleBillingData is read as an empty list when the payment request is built, so no
 * email is requested.
 */
@Parcelize
@Serializable
data class NativeGooglePayConfig(
    val environment: GooglePayEnvironment,
    val allowedCards: List<AllowedCards>,
    val supportedMethods: List<SupportedMethods>,
    val collectibleBillingData: List<CollectibleBillingData>? = null,
) : Parcelable {
    companion object {
        /**
         * Targets production and collects only email, which makes emailRequired true in the
         * payment data request.
         */
        fun default() = NativeGooglePayConfig(
            environment = GooglePayEnvironment.PRODUCTION,
            allowedCards = AllowedCards.entries,
            supportedMethods = SupportedMethods.entries,
            collectibleBillingData = listOf(CollectibleBillingData.EMAIL),
        )
    }
}
