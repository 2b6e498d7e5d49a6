/*
 * Declares the suspend calls a payment client makes: listing and choosing payment or payout
 * methods, setting fees and discounts, card and receipt lookups, access and card tokens, form
 * submission, saved cards and installment plans. Intents are addressed by id strings, and most
 * payment calls return PaymentIntentData, so a caller can refresh its intent from each reply.
 * Installment choices travel as InstallmentPlanData on the calls that pick or confirm a method.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlansResponse
import com.peldalio.shared.datasource.network.model.payment.methods.PaymentMethodResponse
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.vault.AccessTokenResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData

interface PaymentService {

    // payment methods
    suspend fun getMethods(
        publicKey:String,
        currency: String,
        amount: Double?,
        customer: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?
    ): PaymentMethodResponse

    /**
     * installmentPlanData defaults to null, so callers without installments can leave it out.
     */
    suspend fun usePaymentMethod(
        intentId: String,
        methodName: String,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData

    /**
     * Clears the chosen method of a payment intent. resetPayoutSelectedMethod is the payout
     * counterpart.
     */
    suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData

    /**
     * Payout counterpart of usePaymentMethod, without wallet or installment options, returning
     * PayoutDetails.
     */
    suspend fun usePayoutMethod(
        intentId: String,
        methodName: String
    ): PayoutDetails

    // fees
    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesResponse

    // discount
    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse

    // wallet balance
    suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData

    // lookup call
    suspend fun getApplePayBinLookup(
        receipt: String,
        receiptBillingData: Map<String, String>?,
        methodID: String,
        flowId: String?
    ): LookupResponse

    /**
     * Takes a VaultData, the same type that VaultService.postTokens returns.
     */
    suspend fun getCardBinLookup(cardData: VaultData): LookupResponse

    suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails

    // reset payout method
    suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails

    // get Payment Information
    suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData

    // generate access token
    suspend fun generateAccessToken(publicKey: String): AccessTokenResponse

    // create card token
    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): CardDetails

    //post Form
    suspend fun submitForm(
        intentId: String,
        currentSelectedMethod: String,
        cardFields: Map<String, String>? = null,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        vaultData: VaultData? = null,
        saveCard: Boolean? = null,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData

    // delete saved card
    suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse

    /**
     * Returns PaymentInformation rather than PaymentIntentData, unlike the other payment calls.
     */
    suspend fun submitReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation

    /**
     * Pays with a stored card token. cvv is nullable, so the call can be made without one.
     */
    suspend fun useSavedCard(
        paymentIntentId: String,
        cardTokenId: String,
        cvv: String?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData

    /**
     * Reads a card intent by id. createCardToken returns the same CardDetails type.
     */
    suspend fun getCardInformation(cardIntentId: String): CardDetails

    /**
     * Unlike usePaymentMethod, installmentPlanData has no default here and must be passed, even as
     * null.
     */
    suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData

    /**
     * amount and first6Digits are nullable, so plans can be asked for with only a currency.
     */
    suspend fun getInstallmentPlans(
        amount: Double?,
        currency: String,
        first6Digits: String?
    ): InstallmentPlansResponse

    /**
     * Here installmentPlanData is non-null, because a plan must be given to set one on the intent.
     */
    suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): PaymentIntentData
}
