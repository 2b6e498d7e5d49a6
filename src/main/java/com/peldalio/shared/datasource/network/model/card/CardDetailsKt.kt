/*
 * Extension functions that read a parsed card response. The intent state becomes a details object,
 * using the URL and render strategy from the action data. The action status becomes a success,
 * failure or unknown card state, and any null link in the chain produces null or Unknown.
 */
@file:JvmName("CardDetailsKt")

package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy
import com.peldalio.shared.domain.model.CardState

fun CardData.getIntentStateDetails(): IntentStateDetails? {
    return when (intentSdkState) {
        // The redirect URL wins; the iframe URL is used only when no redirect URL exists, so the
        // URL can still be null.
        IntentState.URL_TO_RENDER -> IntentStateDetails.UrlToRender(
            url = actionData?.redirect?.redirectUrl ?: actionData?.iframeUrl,
            redirectStrategy = getRedirectStrategy()
        )
        IntentState.SUCCESS -> IntentStateDetails.CardIntentSuccessful
        IntentState.FAILED -> IntentStateDetails.CardIntentFailed
        IntentState.CLOSED -> IntentStateDetails.Closed
        IntentState.EXPIRED -> IntentStateDetails.Expired
        else -> null
    }
}

/**
 * Case-sensitive exact match on nextAction, so null or "redirect" in lowercase yields NONE.
 */
fun CardData.getRedirectStrategy(): RenderStrategy {
    return when (nextAction) {
        "REDIRECT" -> RenderStrategy.REDIRECT
        "POPUP_IFRAME" -> RenderStrategy.POPUP_IFRAME
        "IFRAME" -> RenderStrategy.IFRAME
        else -> RenderStrategy.NONE
    }
}

fun CardDetails.toCardState(): CardState {
    // Missing data, actionData or status returns Unknown early; any other string, for example
    // "PENDING", also falls to Unknown.
    val status = data?.actionData?.status ?: return CardState.Unknown
    return when (status) {
        "SUCCESSFUL" -> CardState.Success(this.toCardIntentResult())
        "FAILED", "INLINE_FAILED" -> CardState.Failed(this.toCardIntentResult())
        else -> CardState.Unknown
    }
}

fun CardDetails.getIntentStateDetails(): IntentStateDetails? {
    return data?.getIntentStateDetails()
}
