/*
 * Declares the card screen's contract: the events the screen sends, the state it renders, and a
 * SetResult effect that hands back a CardStatus.
 */
package com.peldalio.sdk.android.card

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.model.embed.EmbedStyle

class CardContract {
    sealed class Event : ViewEvent {
        data class Init(val intentId: String?, val embedStyle: EmbedStyle?) : Event()
        data class OnWebViewUrlChanged(val url: String?) : Event()
    }

    /**
     * isInitialized blocks a second Init. webViewUrl stays null until the first read finds the
     * intent unfinished.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val webViewUrl: String? = null,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class SetResult(val cardData: CardStatus) : Effect()
    }
}
