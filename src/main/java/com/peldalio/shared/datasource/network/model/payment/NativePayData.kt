/*
 * Holds the native wallet payment settings for Apple Pay or Google Pay as a sealed hierarchy.
 * kotlinx.serialization decodes it polymorphically, and Android can pass it between components as
 * Parcelable. Each variant's SerialName value serves as its type discriminator, so JSON tagged
 * "google_pay" decodes to GooglePay.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding into this base type picks the subclass from the discriminator, and a value matching
 * neither subclass fails with a SerializationException.
 */
@Serializable
sealed class NativePayData : Parcelable {

    /**
     * Every property defaults to null, so JSON missing any of these keys still decodes.
     */
    @Serializable
    @SerialName(value = "apple_pay")
    @Parcelize
    data class ApplePayData(
        @SerialName(value = "country_code")
        val countryCode: String? = null,

        @SerialName(value = "merchant_id")
        val merchantId: String? = null,

        @SerialName(value = "currency_code")
        val currencyCode: String? = null,

        @SerialName(value = "supported_regions")
        val supportedRegions: List<String>? = null,

        @SerialName(value = "amount")
        val amount: Double? = null,


        @SerialName(value = "supported_networks")
        val supportedNetworks: List<String>? = null,

        @SerialName(value = "method_id")
        val methodID: String? = null,


        @SerialName(value = "merchant_capabilities")
        val merchantCapabilities: List<String>? = null
    ) : NativePayData()

    /**
     * As in ApplePayData, keys absent from the JSON leave their properties null.
     */
    @Parcelize
    @Serializable
    @SerialName(value = "google_pay")
    data class GooglePay(
        @SerialName(value = "country_code")
        val countryCode: String? = null,

        @SerialName(value = "gateway")
        val gateway: String? = null,

        @SerialName(value = "currency_code")
        val currencyCode: String? = null,


        @SerialName(value = "amount")
        val amount: Double? = null,


        @SerialName(value = "gateway_merchant_id")
        val gatewayMerchantID: String? = null,

        @SerialName(value = "merchant_id")
        val merchantId: String? = null,

        @SerialName(value = "merchant_name")
        val merchantName: String? = null
    ) : NativePayData()
}
