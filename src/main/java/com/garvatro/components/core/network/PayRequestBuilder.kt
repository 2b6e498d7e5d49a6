/*
 * Turns each PayRequestPayload variant (card, Google Pay, remember-me) into the matching
 * PayPaymentSessionRequest body. build copies the payload's tokens into a Source or
 * RememberMeSource and adds card bin metadata where there is one. Every variant gets session
 * metadata from prepareSessionMetadata, run on its app identifier, and gets a Risk only when
 * deviceSessionId is non-null. Optional parts are left null, not filled with defaults. For
 * example, a RememberMe payload with a null bin and a null deviceSessionId yields a request whose
 * metadata and risk are both null.
 */
package com.garvatro.components.core.network

import com.garvatro.components.core.network.model.request.CardMetadata
import com.garvatro.components.core.network.model.request.InternalPlatform
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.request.Processing
import com.garvatro.components.core.network.model.request.RedirectContext
import com.garvatro.components.core.network.model.request.RememberMeSource
import com.garvatro.components.core.network.model.request.Risk
import com.garvatro.components.core.network.model.request.SessionMetaData
import com.garvatro.components.core.network.model.request.Source
import com.garvatro.components.interfaces.model.PayRequestPayload

internal class PayRequestBuilder {
    /**
     * The when has no else branch, so adding a PayRequestPayload subtype stops compilation here
     * until it gets its own branch.
     */
    fun build(payload: PayRequestPayload) = when (payload) {
        is PayRequestPayload.Card -> PayPaymentSessionRequest.Card(
            metadata = CardMetadata(bin = payload.cardTokenDetails.bin),
            source = Source(
                token = payload.cardTokenDetails.token,
                billingAddress = payload.cardTokenDetails.billingAddress,
                phone = payload.cardTokenDetails.phone,
            ),
            session = payload.appIdentifier.prepareSessionMetadata(),
            processing = payload.cardTokenDetails.preferredScheme?.let {
                // Without a preferred scheme, processing is null rather than an empty Processing
                // object.
                Processing(preferredScheme = it)
            },
            risk = payload.deviceSessionId?.let(::Risk)
        )
        is PayRequestPayload.GooglePay -> PayPaymentSessionRequest.GooglePay(
            metadata = PayPaymentSessionRequest.GooglePay.GooglePayMetadata(
                publicKey = payload.publicKey,
            ),
            source = Source(
                token = payload.token,
            ),
            session = payload.appIdentifier.prepareSessionMetadata(),
            risk = payload.deviceSessionId?.let(::Risk)
        )
        is PayRequestPayload.RememberMe -> PayPaymentSessionRequest.RememberMe(
            metadata = payload.bin?.let(::CardMetadata),
            session = payload.appIdentifier.prepareSessionMetadata(),
            source = RememberMeSource(
                token = payload.token,
                instrumentToken = payload.tokenReference,
                storeSourceForFutureUse = payload.storeForFutureUse,
                cvvToken = payload.cvvToken
            ),
            risk = payload.deviceSessionId?.let(::Risk)
        )
    }

    // A redirect context is only attached when a non-blank app identifier is present.
    internal fun String?.prepareSessionMetadata() = SessionMetaData(
        redirectContext = this?.takeIf(String::isNotBlank)?.let { identifier ->
            RedirectContext(scheme = "cko-redirect", host = "3ds-callback", appIdentifier = identifier)
        },
        internalPlatform = InternalPlatform(
            name = "CheckoutAndroidComponents",
            version = "1.12.0",
        ),
    )
}
