/*
 * Declares the contract of the payment SDK: setters for the public key, log level, locale and
 * native Google Pay config; two entry points that pass an intent to an ActivityResultLauncher to
 * show it as a form or a URL; and suspend calls that read or change an intent by its id. The
 * suspend members must be called from a coroutine, and many return nullable results, so callers
 * must handle null as well as a value.
 */
package com.peldalio.sdk.android.core

import android.content.Intent
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.common.LogLevel
import com.peldalio.sdk.android.common.locale.SDKLocale
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.vault.VaultData
import androidx.activity.result.ActivityResultLauncher

interface PeldaLioSDK {
    /**
     * Because launcher comes after the defaulted embedStyle, a caller that skips embedStyle must
     * pass launcher as a named argument; the launcher takes IntentCreationParams as its input.
     */
    fun renderForm(intentId: String, intentType: IntentType, embedStyle: EmbedStyle? = null, launcher: ActivityResultLauncher<IntentCreationParams>)
    /**
     * This works like renderForm but takes an explicit url first, and launcher must likewise be
     * named when embedStyle is left out.
     */
    fun renderUrl(url: String, intentId: String, intentType: IntentType, embedStyle: EmbedStyle? = null, launcher: ActivityResultLauncher<IntentCreationParams>)
    fun setPublicKey(publicKey: String)
    fun setLogLevel (logLevel: LogLevel)
    fun setLocale(locale: SDKLocale)

    fun getNativeGooglePayConfig(): NativeGooglePayConfig
    /**
     * If intentType is left out, the intent is read as a payment; the id-based getMethods,
     * proceedWithMethod and resetSelectedMethod use the same default.
     */
    suspend fun getIntentDetails(intentId: String, intentType: IntentType = IntentType.Payment): IntentDetails?
    suspend fun getMethods(intentId: String, intentType: IntentType = IntentType.Payment): IntentMethods?
    suspend fun getMethods(
        currency: String, amount: Double? = null, customerId: String? = null,
        flowId: String? = null, operation: IntentOperation? = null,
        customFields: Map<String, CustomFieldValue>?
    ): IntentMethods?
    suspend fun proceedWithMethod(intentId: String, intentType: IntentType = IntentType.Payment, selectedMethodId: String, methodType: MethodType, methodMetaData: MethodMetaData?, useWalletBalance: Boolean? = null, installmentPlanData: InstallmentPlanData? = null): MethodsResult
    /**
     * Only installmentPlanData has a default, so every other argument, including the nullable maps
     * and card data, must be passed explicitly, even as null.
     */
    suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData? = null
    ): IntentDetails?

    suspend fun submitPaymentReceipt(intentId: String, receipt: NativePayReceipt): IntentDetails
    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesData?
    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountData?
    suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String)
    /**
     * This returns the same MethodsResult type as proceedWithMethod, so one handler can process
     * both a selection and its reset.
     */
    suspend fun resetSelectedMethod(intentId: String, intentType: IntentType = IntentType.Payment): MethodsResult
    /**
     * Unlike most members, this takes no intent id, only an amount, a currency and an optional
     * card prefix.
     */
    suspend fun getInstallmentPlans(amount: Double, currency: String, first6Digits: String?): List<InstallmentPlan>?
    suspend fun submitCardCVV(intentId: String, cvv: String, installmentPlanData: InstallmentPlanData? = null): IntentDetails?
    suspend fun selectInstallmentPlan (intentId: String,installmentPlanData: InstallmentPlanData): IntentDetails?
    fun setNativeGooglePayConfig(nativeGooglePayConfig: NativeGooglePayConfig)
}
