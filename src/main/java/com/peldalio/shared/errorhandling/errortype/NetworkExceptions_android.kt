/*
 * Treats only unknown-host and socket-timeout exceptions as network failures; any other throwable
 * gives false.
 */
package com.peldalio.shared.errorhandling.errortype

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isNetworkException(): Boolean {
    return this is UnknownHostException || this is SocketTimeoutException
}
