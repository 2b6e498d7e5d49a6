/*
 * Converts payment and payout network models into the SDK's shared IntentDetails and IntentData
 * shapes, so callers read both flows through one type. Each details mapper builds a nested
 * IntentData from its intent and a TransactionData from the action's transaction. Structured
 * transaction fields are turned into strings through PeldaLioUtils. The payout path leaves
 * payment-only fields such as wallet balance empty.
 */
package com.peldalio.sdk.android.model

import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.intentStateDetails
import com.peldalio.shared.datasource.network.model.payment.PaymentIntent
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutIntentData
import com.peldalio.shared.datasource.network.model.payout.getIntentStateDetails
import com.peldalio.shared.util.PeldaLioUtils

/**
 * The transaction is built only when both actionData and its transaction exist. Each structured
 * field is converted to a string only when present, and a missing external action message is
 * turned into an empty list before conversion. Payment status and product items come from the
 * intent, so they are null when the intent is null.
 */
fun PaymentInformation.toIntentDetails(): IntentDetails {
    return IntentDetails(
        selectedMethod = selectedMethod,
        intent = intent?.toPaymentIntentData(),
        walletBalance = wallet,
        transaction = actionData?.transaction?.let { tx ->
            TransactionData(
                billingData = tx.billingData?.let { PeldaLioUtils.convertToString(it) },
                amount = tx.amountValue,
                externalActionMessage = PeldaLioUtils.convertToStringList(
                    tx.externalActionMessage.orEmpty()
                ),
                amountCurrency = tx.amountCurrency,
                id = tx.id,
                methodName = tx.paymentMethodName,
                method = tx.paymentMethod,
                createdDate = tx.createdDate,
                status = tx.status,
                customFields = tx.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = tx.providerTransactionFields?.let { PeldaLioUtils.convertToString(it) },
                customFormAnswers = tx.customFormAnswers?.let { PeldaLioUtils.convertToString(it) }
            )
        },
        state = intentStateDetails,
        paymentStatus = this.intent?.paymentStatus,
        productItems = this.intent?.productItems,
        lastUsedMethod = lastUsedMethod
    )
}

/**
 * Maps the payment intent field by field; maxPayout is always null here because only the payout
 * mapper supplies a maximum payout amount.
 */
fun PaymentIntent.toPaymentIntentData(): IntentData {
    return IntentData(
        amount = AmountData(
            value = this.amount,
            formatted = this.formattedAmount,
            currency = this.amountCurrency,
            maxPayout = null
        ),
        secret = this.secret,
        expirationDate = this.expirationDate,
        isLive = this.isLive,
        id = this.id,
        status = this.status,
        fees = this.fees,
        totalDiscount = this.totalDiscounts,
        subtotalAmount = this.subtotalAmount
    )
}

/**
 * Mirrors the payment mapper but reads payout-named transaction fields. It sets wallet balance and
 * last used method to null, and derives state by calling getIntentStateDetails() instead of
 * reading a property. Payment status and product items are not passed.
 */
fun PayoutData.toIntentDetails(): IntentDetails {
    return IntentDetails(
        selectedMethod = selectedMethod,
        intent = this.intent?.toPayoutIntentData(),
        walletBalance = null,
        transaction = actionData?.transaction?.let { tx ->
            TransactionData(
                billingData = tx.billingData?.let { PeldaLioUtils.convertToString(it) },
                amount = tx.amount,
                externalActionMessage = PeldaLioUtils.convertToStringList(
                    tx.externalActionMessage.orEmpty()
                ),
                amountCurrency = tx.amountCurrency,
                id = tx.id,
                methodName = tx.payoutMethodName,
                method = tx.payoutMethod,
                createdDate = tx.createdDate,
                status = tx.status,
                customFields = tx.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = tx.providerTransactionFields?.let { PeldaLioUtils.convertToString(it) },
                customFormAnswers = tx.customFormAnswers?.let { PeldaLioUtils.convertToString(it) }
            )
        },
        state = getIntentStateDetails(),
        lastUsedMethod = null,
    )
}


/**
 * value joins the amount's string form with the currency code and no separator, so an amount of 25
 * with currency EUR gives 25EUR, while formatted holds the raw amount. Expiration date is null,
 * and fees, discount and subtotal are not passed.
 */
fun PayoutIntentData.toPayoutIntentData(): IntentData {
    return IntentData(
        amount = AmountData(
            value = this.amount.toString()+this.amountCurrency,
            formatted = this.amount,
            currency = this.amountCurrency,
            maxPayout = this.maxPayoutAmount
        ),
        secret = this.secret,
        expirationDate = null,
        isLive = this.isLive,
        id = this.id,
        status = this.status,
    )
}
