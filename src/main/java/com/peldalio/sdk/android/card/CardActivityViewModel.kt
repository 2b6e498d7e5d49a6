/*
 * Drives the card screen. Init stores the intent id and style once and reads the card intent, and
 * each URL change in the web view reads it again. A read that yields success, failure or error
 * sends a SetResult effect. An Unknown state on the first read instead shows the embedded card
 * form by setting webViewUrl and clearing loading.
 */
package com.peldalio.sdk.android.card

import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.card.toCardState
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.domain.model.CardState
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.sdk.android.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Shows the card intent's embedded form and returns once the card intent has succeeded or
 * failed. The card intent is read again each time the form moves to another page.
 */
class CardActivityViewModel(
    private val paymentModule: PaymentInformationModule,
) : BaseViewModel<CardContract.Event, CardContract.State, CardContract.Effect>() {

    override fun setInitialState() = CardContract.State()

    override fun handleEvents(event: CardContract.Event) {
        when (event) {
            is CardContract.Event.Init -> init(event.intentId, event)
            is CardContract.Event.OnWebViewUrlChanged -> refresh(showForm = false)
        }
    }

    private fun init(intentId: String?, event: CardContract.Event.Init) {
        // Init runs at most once per view model, so a repeated Init after recreation keeps the
        // state it had.
        if (viewState.value.isInitialized) return
        setState { copy(isInitialized = true, intentId = intentId, embedStyle = event.embedStyle, isLoading = true) }
        // A missing id ends the screen with an error result. isLoading stays true because no read
        // follows.
        if (intentId == null) {
            setEffect { CardContract.Effect.SetResult(CardStatus.Error(listOf("INTENT_ID is missing"))) }
            return
        }
        refresh(showForm = true)
    }

    private fun refresh(showForm: Boolean) {
        // Until Init has stored an id there is nothing to read, so URL changes before then do
        // nothing.
        val intentId = viewState.value.intentId ?: return
        viewModelScope.launch {
            try {
                val status = when (val state = paymentModule.payment.getCardInformation(intentId).toCardState()) {
                    is CardState.Success -> CardStatus.Success(state.cardResult.toCardResult())
                    is CardState.Failed -> CardStatus.Failed(state.cardResult.toCardResult())
                    is CardState.Error -> CardStatus.Error(state.errors)
                    // Unknown maps to null, which sends no result and leaves the screen open.
                    CardState.Unknown -> null
                }
                if (status != null) {
                    setEffect { CardContract.Effect.SetResult(status) }
                } else if (showForm) {
                    setState {
                        copy(isLoading = false, webViewUrl = "${EnvironmentConstants.ENVIRONMENT.embedUrl}card/$intentId?sdk=android")
                    }
                }
            } catch (e: Throwable) {
                // Any exception ends the screen with an Error result carrying the exception's
                // message, or its string form when the message is null.
                DefaultLogManager.error("Card intent could not be read: ${e.message}", e)
                setState { copy(isLoading = false) }
                setEffect { CardContract.Effect.SetResult(CardStatus.Error(listOf(e.message ?: e.toString()))) }
            }
        }
    }
}
