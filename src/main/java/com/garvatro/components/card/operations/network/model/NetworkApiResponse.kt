package com.garvatro.components.card.operations.network.model

/** A service's answer: its body, or the HTTP status and error body of a failed request. */
sealed class NetworkApiResponse<out T> {
    data class Success<out T>(val body: T) : NetworkApiResponse<T>()

    data class Error(val code: Int, val errorBody: String?) : NetworkApiResponse<Nothing>()
}
