/*
 * Provides a coroutine exception handler that discards every exception it receives, shared through
 * INSTANCE.
 */
package app.cart

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Exceptions are deliberately ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }

    companion object {
        /**
         * Keyed by CoroutineExceptionHandler's key, so adding it to a context replaces any other
         * exception handler there.
         */
        @JvmField
        val INSTANCE: CoroutineErrorHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    }
}
