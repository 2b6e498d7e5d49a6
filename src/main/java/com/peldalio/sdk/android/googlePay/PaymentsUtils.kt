package com.peldalio.sdk.android.googlePay

import android.content.Context

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.peldalio.sdk.android.model.billingData.CollectibleBillingData
import com.peldalio.sdk.android.utils.PeldaLioSDKConfiguration

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Builds the Google Pay API request objects and creates the payments client.
 */
class PaymentsUtils {
    /**
     * Divisor for minor-to-major units. 1999 cents becomes "19.99" and 500 becomes "5.00", because
     * setScale always gives two decimals.
     */
    private val CENTS = BigDecimal(100)

    /**
     * These fields stay null until setPaymentDataRequestParams runs. A null here is written into
     * the request as JSON null.
     */
    private var currencyCode: String? = null
    private var countryCode: String? = null

    private var gateway: String? = null
    private var gatewayMerchantId: String? = null
    private var merchantId: String? = null
    private var merchantName: String? = null

    /**
     * Shared template that is never mutated. Each request copies it with toMutableMap before
     * adding fields.
     */
    private val baseRequest = JsonObject(
        mapOf(
            "apiVersion" to JsonPrimitive(2),
            "apiVersionMinor" to JsonPrimitive(0)
        )
    )

    private val allowedCardAuthMethods = JsonArray(
        listOf(
            JsonPrimitive("PAN_ONLY"),
            JsonPrimitive("CRYPTOGRAM_3DS")
        )
    )


    private fun baseCardPaymentMethod(): JsonObject {

        // Card networks come from the global SDK configuration each time this is built, using the
        // enum names as the network strings.
        val parameters = JsonObject(
            mapOf<String, JsonElement>(
                "allowedAuthMethods" to allowedCardAuthMethods,
                "allowedCardNetworks" to getAllowedCardNetworks(),
                "billingAddressRequired" to JsonPrimitive(false)
            )
        )

        return JsonObject(
            mapOf(
                "type" to JsonPrimitive("CARD"),
                "parameters" to parameters
            )
        )

    }


    /**
     * The ready-to-pay check uses the base method alone. Only the payment data request adds the
     * tokenization specification.
     */
    private fun cardPaymentMethod(): JsonObject {
        val cardPaymentMethod = baseCardPaymentMethod().toMutableMap()
        println("cardPaymentMethod $cardPaymentMethod")
        cardPaymentMethod["tokenizationSpecification"] = gatewayTokenizationSpecification()
        return JsonObject(cardPaymentMethod)
    }

    /**
     * Converts cents from [Long] format to [String] format.
     *
     * @param cents value of the price in the currency minor units.
     * @return value of the price in the currency major units in string format.
     */
    private fun centsToString(cents: Long): String =
        BigDecimal(cents)
            .divide(CENTS)
            .setScale(2, RoundingMode.HALF_EVEN).toString()


    private fun gatewayTokenizationSpecification(): JsonObject = JsonObject(
        mapOf(
            "type" to JsonPrimitive("PAYMENT_GATEWAY"),
            "parameters" to JsonObject(getPaymentGatewayTokenizationParameters())
        )
    )

    /**
     * Provides the Google Pay API with the list of card networks allowed by the SDK configuration.
     *
     * @return JSON array of the allowed card networks
     */
    private fun getAllowedCardNetworks() =
        JsonArray(PeldaLioSDKConfiguration.googlePayConfig.allowedCards.map { JsonPrimitive(it.name) })

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant
     */
    private fun getMerchantInfo(): JsonObject = with(mutableMapOf<String, JsonElement>()) {
        // Only keys that have a value are included, so an unset merchantId or merchantName is left
        // out rather than sent as null.
        merchantId?.let { put("merchantId", JsonPrimitive(it)) }
        merchantName?.let { put("merchantName", JsonPrimitive(it)) }
        JsonObject(this)
    }

    /** Creates a Google Pay payments client for the configured environment. */
    fun createPaymentsClient(context: Context): PaymentsClient {
        // The environment is read on every call, so a config change takes effect the next time a
        // client is created.
        val googlePayConfig = PeldaLioSDKConfiguration.googlePayConfig
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(googlePayConfig.environment.value)
            .build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Gateway tokenization parameters.
     */
    private fun getPaymentGatewayTokenizationParameters(): Map<String, JsonElement> = mapOf(
        "gateway" to JsonPrimitive(gateway),
        "gatewayMerchantId" to JsonPrimitive(gatewayMerchantId)
    )

    /**
     * Provides information about the transaction being processed and the total price
     *
     * @param price Total price of the transaction
     * @return transaction information
     */
    private fun getTransactionInfo(price: String): JsonObject = JsonObject(
        mapOf(
            "totalPrice" to JsonPrimitive(price),
            "totalPriceStatus" to JsonPrimitive("FINAL"),
            "countryCode" to JsonPrimitive(countryCode),
            "currencyCode" to JsonPrimitive(currencyCode)

        )
    )

    /**
     * Builds the payment data request for the given price.
     *
     * @return JSON object representing the payment data request
     */
    fun getPaymentDataRequest(priceCents: Long): JsonObject {
        // A null billing-data list is treated as empty, which sends emailRequired as false.
        val collectibleBillingData =
            PeldaLioSDKConfiguration.googlePayConfig.collectibleBillingData ?: emptyList()

        val paymentDataRequest = baseRequest.toMutableMap()
        paymentDataRequest["allowedPaymentMethods"] = JsonArray(listOf(cardPaymentMethod()))
        paymentDataRequest["transactionInfo"] = getTransactionInfo(centsToString(priceCents))

        // merchantInfo is left out entirely when neither merchant field has been set.
        if (this.merchantId != null || this.merchantName != null) {
            paymentDataRequest["merchantInfo"] = getMerchantInfo()
        }

        paymentDataRequest["shippingAddressRequired"] = JsonPrimitive(false)
        // Email is requested only when EMAIL is in the configured billing data.
        paymentDataRequest["emailRequired"] =
            JsonPrimitive(collectibleBillingData.contains(CollectibleBillingData.EMAIL))

        return JsonObject(paymentDataRequest)
    }

    /**
     * Any failure while building the request gives null instead of a thrown exception.
     */
    fun isReadyToPayRequest(): JsonObject? = try {
        val isReadyToPayJson = baseRequest.toMutableMap()
        isReadyToPayJson["allowedPaymentMethods"] = JsonArray(listOf(baseCardPaymentMethod()))
        JsonObject(isReadyToPayJson)
    } catch (e: Exception) {
        println("exception in isReadyToPayRequest ${e.cause}")
        null
    }

    /**
     * Call this before getPaymentDataRequest. Otherwise the currency, country and gateway values
     * are sent as JSON null.
     */
    fun setPaymentDataRequestParams(
        currency: String,
        countryCode: String,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String
    ) {
        this.currencyCode = currency
        this.countryCode = countryCode
        this.gateway = gateway
        this.gatewayMerchantId = gatewayMerchantId
        this.merchantId = merchantId
        this.merchantName = merchantName
    }

}
