/*
 * Carries the decoded reply of the methods request: a status and an optional data block that
 * groups the methods a customer can pick, with each group bound to its snake_case JSON key.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Methods offered for a currency and amount when there is no intent yet.
 */
@Serializable
data class PaymentMethodResponse(
    val data: PaymentMethodsData? = null,
    val status: Status? = null,
)

/**
 * Every list defaults to null, so a missing key decodes to null rather than an empty list, and
 * callers must handle both.
 */
@Serializable
data class PaymentMethodsData(
    @SerialName("customer_balances")
    val customerBalances: List<CustomerBalance>? = null,
    @SerialName("express_methods")
    val expressMethods: List<IntentMethodItem>? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<IntentMethodItem>? = null,
    @SerialName("saved_cards")
    val savedCards: List<SavedCard>? = null,
)
