package com.garvatro.components.wallet.common

import org.json.JSONObject

/** Google Pay's payment data and requests: the card token in the data, and the requests the client takes. */
class GooglePayMapper {
    /** The token in Google Pay's payment data (paymentMethodData.tokenizationData.token). */
    fun token(paymentData: String): String =
        JSONObject(paymentData).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")

    fun isReadyToPayRequest(): String =
        """{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","parameters":{"allowedAuthMethods":["PAN_ONLY","CRYPTOGRAM_3DS"],"allowedCardNetworks":["VISA","MASTERCARD","AMEX"]}}]}"""

    fun paymentDataRequest(publicKey: String): String =
        """{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"CARD","parameters":{"allowedAuthMethods":["PAN_ONLY","CRYPTOGRAM_3DS"],"allowedCardNetworks":["VISA","MASTERCARD","AMEX"]},"tokenizationSpecification":{"type":"PAYMENT_GATEWAY","parameters":{"gateway":"garvatro","gatewayMerchantId":"$publicKey"}}}],"transactionInfo":{"totalPriceStatus":"NOT_CURRENTLY_KNOWN"}}"""
}
