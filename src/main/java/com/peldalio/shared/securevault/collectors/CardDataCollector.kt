/*
 * Turns the values typed into secure card fields into vault data, then uses that data for BIN
 * lookup, card-token creation and payment submission. collectCardData converts Arabic-Indic digits
 * in the card fields to ASCII digits. It gets an access token, either from the caller or by
 * exchanging the stored public key, and posts the card fields to the vault service. binLookup,
 * createCardToken and pay all take the VaultData it returns, so collection has to come first.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.DefaultLogManager

/**
 * Replaces each Arabic-Indic digit with its ASCII digit and keeps every other character, so
 * "١٢/٣٤" becomes "12/34".
 */
fun String.convertArabicNumbersToEnglish(): String {
    val arabicToEnglishMapping = mapOf(
        '٠' to '0', '١' to '1', '٢' to '2', '٣' to '3', '٤' to '4',
        '٥' to '5', '٦' to '6', '٧' to '7', '٨' to '8', '٩' to '9'
    )
    return this.map { char -> arabicToEnglishMapping[char] ?: char }.joinToString("")
}

class CardDataCollector(
    private val vaultService: VaultService,
    private val paymentService: PaymentService
) {
    /**
     * Holder name and card number use the unformatted value; expiry month, expiry year and CVV use
     * the formatted one. A field missing from the map becomes null. Every field except the holder
     * name has its digits converted to ASCII.
     */
    private fun createCardDetails(store: Map<FieldType, FieldValue>): CardFields {
        return CardFields(
            store[FieldType.CARD_HOLDER_NAME]?.unformattedValue,
            store[FieldType.CARD_NUMBER]?.unformattedValue?.convertArabicNumbersToEnglish(),
            store[FieldType.EXPIRE_MONTH]?.formattedValue?.convertArabicNumbersToEnglish(),
            store[FieldType.EXPIRE_YEAR]?.formattedValue?.convertArabicNumbersToEnglish(),
            store[FieldType.CVV]?.formattedValue?.convertArabicNumbersToEnglish()
        )
    }

    /**
     * A response with no data or no access token raises TokenizationError rather than returning
     * null.
     */
    private suspend fun generateAccessToken(publicKey: String): String {
        val tokenResponse = paymentService.generateAccessToken(publicKey)
        tokenResponse.data?.accessToken?.let {
            DefaultLogManager.debug("Obtained access token")
            return it
        } ?: throw VaultCollectNetworkError.TokenizationError
    }

    internal suspend fun collectCardData(
        store: Map<FieldType, FieldValue>,
        token: String? = null,
        isTempToken: Boolean? = null
    ): VaultData {
        DefaultLogManager.debug("Collecting card data")

        // A token from the caller skips the exchange. Without one, a missing public key fails with
        // MissingPublicKey before any network call.
        val accessToken = token ?: run {
            val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey
            DefaultLogManager.debug("Using public key: $publicKey")
            generateAccessToken(publicKey)
        }
        DefaultLogManager.debug("Using access token")

        val cardDetails = createCardDetails(store)
        // Only the vault post is wrapped, and its failures are logged and rethrown unchanged.
        // Token errors from above reach the caller without this log entry.
        return try {
            vaultService.postTokens(accessToken, cardDetails, isTempToken).also {
                DefaultLogManager.info("Successfully collected card data")
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to collect card data", e)
            throw e
        }
    }

    internal suspend fun binLookup(cardData: VaultData): LookupResponse = paymentService.getCardBinLookup(cardData)

    /**
     * Sets isTempCardToken to true on a copy, so the caller's VaultData is not modified.
     */
    internal suspend fun createCardToken(
        cardIntentId: String,
        cardData: VaultData
    ): CardDetails = paymentService.createCardToken(cardIntentId, cardData.copy(isTempCardToken = true))

    /**
     * Submits with the payment method "CARD" and null for the third argument.
     */
    internal suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData = paymentService.submitForm(
        intentId,
        "CARD",
        null,
        billingFields,
        shippingFields,
        cardData,
        saveCard,
        installmentPlanData
    )
}
