/*
 * A sealed request body for paying a session. Each subtype fixes its method in a defaulted type
 * field ("card", "googlepay", "remember_me"), so callers pass only the method's data.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** A payment session's submission, one shape for each payment method. */
internal sealed class PayPaymentSessionRequest {
    /**
     * Only the card request can carry Processing.
     */
    internal data class Card(
        val metadata: CardMetadata,
        val source: Source,
        val session: SessionMetaData,
        val processing: Processing? = null,
        val risk: Risk? = null,
        val type: String = "card",
    ) : PayPaymentSessionRequest()

    internal data class GooglePay(
        val metadata: GooglePayMetadata,
        val source: Source,
        val session: SessionMetaData,
        val risk: Risk? = null,
        val type: String = "googlepay",
    ) : PayPaymentSessionRequest() {
        /**
         * The key is sent as public_key in the metadata.
         */
        internal data class GooglePayMetadata(@Json(name = "public_key") val publicKey: String)
    }

    /**
     * Unlike the others, a saved card may go with no card metadata, and it pays with a
     * RememberMeSource in place of a Source.
     */
    internal data class RememberMe(
        val metadata: CardMetadata?,
        val session: SessionMetaData,
        val source: RememberMeSource,
        val risk: Risk? = null,
        val type: String = "remember_me",
    ) : PayPaymentSessionRequest()
}
