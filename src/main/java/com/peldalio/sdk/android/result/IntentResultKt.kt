/*
 * Converts payment, payout and card results into one IntentResult shape. The payment and payout
 * mappings read intent and transaction fields and look up checkout icons by matching the
 * transaction's method in the intent's method list. Card results keep only id and brand settings,
 * and a card status maps only when it succeeded or failed.
 */
@file:JvmName("IntentResultKt")

package com.peldalio.sdk.android.result

import com.peldalio.sdk.android.card.CardResult
import com.peldalio.sdk.android.card.CardStatus
import com.peldalio.sdk.android.model.toBrandSettings
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.toModel

private fun PaymentInformation.getCheckoutIcons(): List<String> {
    val paymentMethod = actionData?.transaction?.paymentMethod

    // Takes the first intent method equal to the transaction's method; no match or a missing list
    // gives an empty list, never null.
    return intent?.paymentMethods?.firstOrNull {
        it.method == paymentMethod
    }?.checkoutIcons ?: emptyList()
}

private fun PayoutData.getCheckoutIcons(): List<String> {
    val payoutMethod = actionData?.transaction?.payoutMethod

    return intent?.payoutMethods?.firstOrNull {
        it.method == payoutMethod
    }?.checkoutIcons ?: emptyList()
}

/**
 * The amount here comes from the transaction, whereas the payout mapping takes it from the intent.
 */
internal fun PaymentInformation.toIntentResult(): IntentResult {
    return IntentResult(
        id = intent?.id,
        amount = actionData?.transaction?.amountValue,
        currency = intent?.amountCurrency,
        date = actionData?.transaction?.createdDate,
        transactionId = actionData?.transaction?.id,
        methodName = actionData?.transaction?.paymentMethodName,
        methodIcons = getCheckoutIcons(),
        brandSettings = brandSettings?.toModel(false, false)?.toBrandSettings()
    )
}

internal fun PayoutData.toIntentResult(): IntentResult {
    return IntentResult(
        id = intent?.id,
        amount = intent?.amount,
        currency = intent?.amountCurrency,
        date = actionData?.transaction?.createdDate,
        transactionId = actionData?.transaction?.id,
        methodName = actionData?.transaction?.payoutMethodName,
        methodIcons = getCheckoutIcons(),
        brandSettings = brandSettings?.toModel(false, false)?.toBrandSettings()
    )
}

/**
 * A card result supplies only id and brand settings, so methodIcons stays null, unlike the empty
 * list the other mappings return.
 */
internal fun CardResult.toIntentResult(): IntentResult {
    return IntentResult(
        id = id,
        amount = null,
        currency = null,
        date = null,
        transactionId = null,
        methodName = null,
        methodIcons = null,
        brandSettings = brandSettings
    )
}

/**
 * Any status other than Success or Failed yields null, so callers must handle a missing result.
 */
internal fun CardStatus.toIntentResult(): IntentResult? {
    return when (this) {
        is CardStatus.Success -> result.toIntentResult()
        is CardStatus.Failed -> result.toIntentResult()
        else -> null
    }
}
