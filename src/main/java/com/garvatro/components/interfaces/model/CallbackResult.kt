package com.garvatro.components.interfaces.model

/** The merchant's answer to a card's metadata: accept the card, or refuse it with a message. */
sealed class CallbackResult {
    object Accepted : CallbackResult()

    data class Rejected(val errorMessage: String? = null) : CallbackResult()
}
