/*
 * Declares the contract for a payout screen: events a view sends in, the immutable state it
 * renders, and a one-off effect carrying PayoutData out.
 */
package com.peldalio.sdk.android.payout

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.shared.datasource.network.model.payout.PayoutData

class PayoutContract {

    /**
     * Defaults describe a screen that is not initialized and not loading, with every optional
     * value null.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val url: String? = null,
        val isUrlRendering: Boolean? = null,
        val payoutData: PayoutData? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val webViewUrl: String? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(
            val intentId: String?,
            val url: String?,
            val isUrlRendering: Boolean?,
            val embedStyle: EmbedStyle?
        ) : Event()

        data class OnWebViewUrlChanged(val url: String?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Unlike State's payoutData, this value can never be null.
         */
        data class SetResult(val paymentData: PayoutData) : Effect()
    }
}
