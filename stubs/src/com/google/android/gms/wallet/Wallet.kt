// Stand-in for Google Pay (play-services-wallet), which is not served: no wallet on this machine; a TEST environment answers with a test card token.
package com.google.android.gms.wallet

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }
            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient =
        PaymentsClient(context.applicationContext, options.environment)
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun fromJson(json: String): PaymentData = PaymentData(json)

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let(::PaymentData)
    }
}

/**
 * Only the TEST environment pays: it hands back the request's gateway, amount and currency as the
 * card token, the way a test wallet does. In production there is no wallet to pay with.
 */
class PaymentsClient internal constructor(private val context: Context, private val environment: Int) {
    /**
     * The answer comes from the environment alone and the request is ignored, whereas the library
     * asks the device whether Google Pay can pay with the requested methods.
     */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> =
        Tasks.forResult(environment == WalletConstants.ENVIRONMENT_TEST)

    /**
     * No payment sheet is shown: outside TEST the task fails with an ApiException, and in TEST the
     * result is built at once from the request, whereas the library's task needs the user to pick
     * a card.
     */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        if (environment != WalletConstants.ENVIRONMENT_TEST) {
            return Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")))
        }
        val requestJson = JSONObject(request.json)
        val method = requestJson.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        val gateway = method.getJSONObject("tokenizationSpecification").getJSONObject("parameters")
        val transaction = requestJson.getJSONObject("transactionInfo")
        val token = JSONObject()
            .put("gateway", gateway.optString("gateway"))
            .put("gatewayMerchantId", gateway.optString("gatewayMerchantId"))
            .put("totalPrice", transaction.optString("totalPrice"))
            .put("currencyCode", transaction.optString("currencyCode"))
            .put("test", true)
        val paymentData = JSONObject()
            .put("apiVersion", requestJson.optInt("apiVersion"))
            .put("apiVersionMinor", requestJson.optInt("apiVersionMinor"))
            .put(
                "paymentMethodData",
                JSONObject()
                    .put("type", "CARD")
                    .put("description", "Test card")
                    .put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token.toString()))
            )
        return Tasks.forResult(PaymentData.fromJson(paymentData.toString()))
    }
}
