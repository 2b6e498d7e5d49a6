/*
 * Decodes the demo intent list, giving each intent's id, amount and currency, together with a
 * status.
 */
package com.peldalio.shared.datasource.network.model.sandbox

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data is null, not empty, when the key is absent.
 */
@Serializable
data class DemoIntentResponse(
    val data: List<DemoIntent>? = null,
    val status: Status? = null,
)

@Serializable
data class DemoIntent(
    val id: String? = null,
    val amount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
)
