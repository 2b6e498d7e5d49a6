package com.peldalio.sdk.android.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What a screen shows. */
interface ViewState

/** What the user or the screen did. */
interface ViewEvent

/** A one-time action for the screen: each is delivered once. */
interface ViewSideEffect

/**
 * A screen's view model: events come in through setEvent, the state is read from viewState and
 * one-time effects from effect.
 */
abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {
    protected abstract fun setInitialState(): UiState

    protected abstract fun handleEvents(event: Event)

    private val _viewState: MutableState<UiState> by lazy { mutableStateOf(setInitialState()) }
    val viewState: State<UiState>
        get() = _viewState

    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun setEvent(event: Event) {
        handleEvents(event)
    }

    protected fun setState(reducer: UiState.() -> UiState) {
        _viewState.value = _viewState.value.reducer()
    }

    protected fun setEffect(builder: () -> Effect) {
        val effect = builder()
        viewModelScope.launch { _effect.send(effect) }
    }
}
