/*
 * Payload for paying a session, one subtype per payment method; every subtype also carries
 * appIdentifier and deviceSessionId, null unless set.
 */
package com.garvatro.components.interfaces.model

/** What a payment method's component pays the payment session with. */
sealed class PayRequestPayload {
    abstract val appIdentifier: String?
    abstract val deviceSessionId: String?

    data class Card(
        val cardTokenDetails: CardTokenDetails,
        override val appIdentifier: String? = null,
        override val deviceSessionId: String? = null,
    ) : PayRequestPayload()

    data class GooglePay(
        val publicKey: String,
        val token: String,
        override val appIdentifier: String? = null,
        override val deviceSessionId: String? = null,
    ) : PayRequestPayload()

    /**
     * Pays with a remember-me token and its reference; bin and cvvToken are optional, and storing
     * for future use is off by default.
     */
    data class RememberMe(
        val token: String,
        val tokenReference: String,
        val bin: String? = null,
        val storeForFutureUse: Boolean = false,
        val cvvToken: String? = null,
        override val appIdentifier: String? = null,
        override val deviceSessionId: String? = null,
    ) : PayRequestPayload()
}
