/*
 * Builds each request on a RequestBuilder inside service.post or service.get and returns the reply
 * as the method's declared type. Endpoints are formed by appending to the per-kind suffixes, {id}
 * is filled from path(), and optional query parameters are added only when present. body() encodes
 * one request object as JSON and adds the Content-Type header. Only getMethods and
 * generateAccessToken send the public key header. submitReceipt alone unwraps its reply and fails
 * when the reply carries no data.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.PaymentMethodRequest
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.card.DeleteSavedCardRequest
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.NativeFormRequest
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.ReceiptBinLookupRequest
import com.peldalio.shared.datasource.network.model.payment.SubmitCardCVV
import com.peldalio.shared.datasource.network.model.payment.SubmitFormRequest
import com.peldalio.shared.datasource.network.model.payment.SubmitReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.UpdateMethodRequest
import com.peldalio.shared.datasource.network.model.payment.UseCardTokenRequest
import com.peldalio.shared.datasource.network.model.payment.UseSelfWalletRequest
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanSelectionBody
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlansResponse
import com.peldalio.shared.datasource.network.model.payment.methods.PaymentMethodResponse
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.vault.AccessTokenResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type

/**
 * The payment API: intents under Type.PAYMENT's path, payouts under Type.PAYOUT's, card intents
 * and saved cards under Type.CARDS's. Calls made before an intent exists carry the public key.
 */
internal class PaymentServiceImpl(private val service: BaseService) : PaymentService {
    /**
     * Each endpoint is appended directly to one of these suffixes, for example payments +
     * "{id}/submit-cvv/", so the concatenation relies on every suffix ending in a path separator.
     */
    private val payments = Type.PAYMENT.resultSuffix
    private val payouts = Type.PAYOUT.resultSuffix
    private val cards = Type.CARDS.resultSuffix

    /**
     * No intent exists yet, so the request is authorised by the public key header alone. Nullable
     * arguments go into the body as null.
     */
    override suspend fun getMethods(
        publicKey: String,
        currency: String,
        amount: Double?,
        customer: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?
    ): PaymentMethodResponse = service.post {
        endpoint("${payments}methods/")
        header(PUBLIC_KEY_HEADER, publicKey)
        body(PaymentMethodRequest(currency, amount, customer, flowId, operation, customFields))
    }

    override suspend fun usePaymentMethod(
        intentId: String,
        methodName: String,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData = service.post {
        // RequestBuilder.build replaces the literal "{id}" with the value given to path("id", …).
        // If the key names differ, "{id}" stays in the URL unchanged.
        endpoint("$payments{id}/update-method/")
        path("id", intentId)
        // When installmentPlanData is null, both installmentId and issuerCode are sent as null.
        body(
            UpdateMethodRequest(
                paymentMethod = methodName,
                useWalletBalance = useWalletBalance,
                installmentId = installmentPlanData?.planId,
                issuerCode = installmentPlanData?.issuerCode,
            )
        )
    }

    /**
     * Resetting uses the same update-method endpoint as choosing a method, but sends only
     * resetIntent = true and names no method.
     */
    override suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData = service.post {
        endpoint("$payments{id}/update-method/")
        path("id", paymentIntentId)
        body(UpdateMethodRequest(resetIntent = true))
    }

    /**
     * Reuses UpdateMethodRequest and fills only payoutMethod, under the payout path.
     */
    override suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails = service.post {
        endpoint("$payouts{id}/update-method/")
        path("id", intentId)
        body(UpdateMethodRequest(payoutMethod = methodName))
    }

    override suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesResponse = service.post {
        endpoint("$payments{id}/update-fees/")
        path("id", intentId)
        body(FeesData(fees = fees))
    }

    override suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse = service.post {
        endpoint("$payments{id}/update-discount/")
        path("id", intentId)
        body(DiscountData(discount = discount))
    }

    /**
     * useWallet is always true; this call never turns the wallet off.
     */
    override suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData = service.post {
        endpoint("$payments{id}/use-wallet/")
        path("id", paymentIntentId)
        body(UseSelfWalletRequest(useWallet = true))
    }

    /**
     * No intent id is sent in the path; the method and flow ids travel in the body. Null billing
     * data is sent as an empty map.
     */
    override suspend fun getApplePayBinLookup(
        receipt: String,
        receiptBillingData: Map<String, String>?,
        methodID: String,
        flowId: String?
    ): LookupResponse = service.post {
        endpoint("${payments}receipt-bin-lookup/")
        body(ReceiptBinLookupRequest(receipt, receiptBillingData ?: emptyMap(), methodID, flowId))
    }

    /**
     * The VaultData itself is the request body, so the card's token and visible digits are what
     * get looked up.
     */
    override suspend fun getCardBinLookup(cardData: VaultData): LookupResponse = service.post {
        endpoint("${payments}card-bin-lookup/")
        body(cardData)
    }

    /**
     * A GET request with no body, so no Content-Type header is added.
     */
    override suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails = service.get {
        endpoint("$payouts{id}/")
        path("id", payoutIntentId)
    }

    /**
     * Same reset body as the payment reset, sent under the payout path.
     */
    override suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails = service.post {
        endpoint("$payouts{id}/update-method/")
        path("id", payoutIntentId)
        body(UpdateMethodRequest(resetIntent = true))
    }

    override suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData = service.get {
        endpoint("$payments{id}/")
        path("id", paymentIntentId)
    }

    /**
     * POST with only the public key header and no body(), so RequestBuilder adds no Content-Type
     * header.
     */
    override suspend fun generateAccessToken(publicKey: String): AccessTokenResponse = service.post {
        endpoint("${cards}access-token/")
        header(PUBLIC_KEY_HEADER, publicKey)
    }

    /**
     * The card intent id fills {id} under the cards path, and the vault data is sent as the body.
     */
    override suspend fun createCardToken(cardIntentId: String, cardData: VaultData): CardDetails = service.post {
        endpoint("$cards{id}/create-token/")
        path("id", cardIntentId)
        body(cardData)
    }

    override suspend fun submitForm(
        intentId: String,
        currentSelectedMethod: String,
        cardFields: Map<String, String>?,
        billingFields: Map<String, String>?,
        shippingFields: Map<String, String>?,
        vaultData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData = service.post {
        endpoint("$payments{id}/submit-form/")
        path("id", intentId)
        // The selected method travels as a query parameter, while the form data goes in the body.
        query("method", currentSelectedMethod)
        // Merges save_card into the card fields, and on a duplicate key the right-hand map wins.
        // For example, {"a":"1"} with saveCard = true gives {"a":"1","save_card":"true"}, while a
        // null saveCard adds nothing.
        val card = (cardFields ?: emptyMap()) + (saveCard?.let { mapOf("save_card" to it.toString()) } ?: emptyMap())
        // Null billing and shipping maps are sent as empty maps, and null vault data as a
        // VaultData whose fields are all null, so the nested form is never null.
        body(
            SubmitFormRequest(
                nativeForm = NativeFormRequest(
                    cardFields = card,
                    billingData = billingFields ?: emptyMap(),
                    shippingFields = shippingFields ?: emptyMap(),
                    vaultData = vaultData ?: VaultData(),
                ),
                installmentPlanID = installmentPlanData?.planId,
                issuerCode = installmentPlanData?.issuerCode,
            )
        )
    }

    /**
     * Deleting is a POST whose body carries the secret; the card token id fills {id} inside the
     * saved-cards path.
     */
    override suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse = service.post {
        endpoint("${cards}saved-cards/{id}/delete/")
        path("id", cardTokenId)
        body(DeleteSavedCardRequest(secret))
    }

    override suspend fun submitReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation {
        // The reply type is named here because the method returns the unwrapped PaymentInformation
        // instead.
        val response: PaymentIntentData = service.post {
            endpoint("$payments{id}/submit-receipt/")
            path("id", paymentIntentId)
            body(SubmitReceiptRequest(receipt, receiptBillingData ?: emptyMap()))
        }
        // Null data becomes an MHThrowable carrying the server's status message, or the localized
        // null-data text when the status or its message is missing.
        return response.data ?: throw ErrorMapper.mapToMHThrowable(response.status?.message ?: LocalizationManager.strings.payment_intent_data_null)
    }

    override suspend fun useSavedCard(
        paymentIntentId: String,
        cardTokenId: String,
        cvv: String?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData = service.post {
        // cvv may be null for cards that do not need one; installment fields are null when no plan
        // is given.
        endpoint("$payments{id}/use-card-token/")
        path("id", paymentIntentId)
        body(
            UseCardTokenRequest(
                cardTokenId = cardTokenId,
                cvv = cvv,
                useWalletBalance = useWalletBalance,
                installmentPlanID = installmentPlanData?.planId,
                issuerCode = installmentPlanData?.issuerCode,
            )
        )
    }

    /**
     * Plain GET of a card intent by id under the cards path.
     */
    override suspend fun getCardInformation(cardIntentId: String): CardDetails = service.get {
        endpoint("$cards{id}/")
        path("id", cardIntentId)
    }

    override suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData = service.post {
        // The SubmitCardCVV arguments are positional, in the order cvv, plan id, issuer code.
        endpoint("$payments{id}/submit-cvv/")
        path("id", intentId)
        body(SubmitCardCVV(cvv, installmentPlanData?.planId, installmentPlanData?.issuerCode))
    }

    override suspend fun getInstallmentPlans(
        amount: Double?,
        currency: String,
        first6Digits: String?
    ): InstallmentPlansResponse = service.get {
        // Only currency is always sent; the other queries are added only when non-null.
        endpoint("${payments}installment-plans/")
        query("currency", currency)
        // Double.toString gives "10.5" for 10.5 and "10.0" for 10.0.
        amount?.let { query("amount", it.toString()) }
        first6Digits?.let { query("first6_digits", it) }
    }

    override suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): PaymentIntentData = service.post {
        // The plan here is non-null, so planId and issuerCode are read directly with no fallback.
        endpoint("$payments{id}/select-installment-plan/")
        path("id", intentId)
        body(InstallmentPlanSelectionBody(installmentPlanData.planId, installmentPlanData.issuerCode))
    }

    private companion object {
        /**
         * Header name used only by getMethods and generateAccessToken.
         */
        const val PUBLIC_KEY_HEADER = "x-api-key"
    }
}
