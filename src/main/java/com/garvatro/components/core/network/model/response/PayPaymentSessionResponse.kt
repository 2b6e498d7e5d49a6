/*
 * Models the result of paying a payment session as a sealed set of three cases, each carrying the
 * session id, the payment method name and the status. Declined adds a decline reason read from the
 * decline_reason key, and ActionRequired adds an action. Approved carries nothing beyond the
 * shared fields.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the class is sealed, a when over this type can cover Approved, Declined and
 * ActionRequired without an else branch.
 */
internal sealed class PayPaymentSessionResponse {

    abstract val id: String
    abstract val status: PaymentStatus
    abstract val type: PaymentMethodName

    @JsonClass(generateAdapter = true)
    internal data class Approved(
        override val id: String,
        override val type: PaymentMethodName,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    @JsonClass(generateAdapter = true)
    internal data class Declined(
        override val id: String,
        override val type: PaymentMethodName,
        @Json(name = "decline_reason") val declineReason: DeclineReason,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    @JsonClass(generateAdapter = true)
    internal data class ActionRequired(
        override val id: String,
        override val type: PaymentMethodName,
        val action: PaymentAction,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()
}
