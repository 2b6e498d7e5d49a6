/*
 * Converts the decoded payment data into a provider-specific NativePayData, with the provider
 * chosen by the method string.
 */
@file:JvmName("NativePaymentDataKt")

package com.peldalio.shared.datasource.network.model.payment

fun NativePaymentData.toNativePayData(method: String): NativePayData? {
    // Only the exact strings "APPLE_PAY" and "GOOGLE_PAY" match, so any other value, including a
    // different letter case, returns null.
    return if (method == "APPLE_PAY") {
        NativePayData.ApplePayData(
            this.countryCode,
            this.merchantId,
            this.currencyCode,
            this.supportedRegions,
            this.amount,
            this.supportedNetworks,
            this.methodID,
            this.merchantCapabilities
        )
    } else if (method == "GOOGLE_PAY") {
        NativePayData.GooglePay(
            this.countryCode,
            this.gateway,
            this.currencyCode,
            this.amount,
            this.gatewayMerchantID,
            this.merchantId,
            this.merchantName
        )
    } else {
        null
    }
}
