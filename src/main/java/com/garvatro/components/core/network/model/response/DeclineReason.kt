/*
 * Pairs each decline_reason wire value with the string resource of its message. The value field is
 * what toJson writes back, so a new reason needs both its wire string and a message.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.core.CheckoutResourceIds as ResourceIds

/** Why the payment service declined a payment, with the message shown for it. */
internal enum class DeclineReason(val value: String, val messageId: Int) {
    InvalidCustomerData("invalid_customer_data", ResourceIds.string.cko_payment_declined_invalid_customer_data),
    InvalidPaymentSessionData("invalid_payment_session_data", ResourceIds.string.cko_payment_declined_invalid_payment_session_data),
    MerchantMisconfiguration("merchant_misconfiguration", ResourceIds.string.cko_payment_declined_merchant_misconfiguration),
    NotEnoughFunds("not_enough_funds", ResourceIds.string.cko_payment_declined_not_enough_funds),
    TryAgain("try_again", ResourceIds.string.cko_payment_declined_try_again),
}
