/*
 * Models a request outcome: typed Success data, or Failed with an exception.
 */
package com.garvatro.components.kmp.rememberme.data.model

import io.ktor.http.HttpStatusCode

sealed class RequestResult<out T> {
    data class Success<T>(
        val data: T,
    ) : RequestResult<T>()

    /**
     * Typed as Nothing so, with covariant T, one Failed fits any RequestResult<T>.
     */
    data class Failed(
        val code: HttpStatusCode? = null,
        val error: Exception,
    ) : RequestResult<Nothing>()
}
