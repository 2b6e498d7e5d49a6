package com.garvatro.components.rememberme

import retrofit2.HttpException
import retrofit2.Response

/** Makes a request; its HTTP status and body, or the failure (an HTTP error, or no body). */
internal suspend fun <T> runRequest(request: suspend () -> Response<T>): Result<Pair<Int, T>> = runCatching {
    val response = request()
    val body = response.body()
    if (!response.isSuccessful || body == null) throw HttpException(response)
    response.code() to body
}

/** runRequest for Java callers. */
object RequestRunner {
    @JvmStatic
    @JvmName("execute")
    suspend fun <T> execute(request: suspend () -> Response<T>): Result<Pair<Int, T>> = runRequest(request)
}
