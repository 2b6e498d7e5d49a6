package app.cart

import Nd.B_2
import Nd.C_2
import jc.a_2
import jc.i_2
import jc.j

/**
 * Coroutine exception handler with a single shared instance.
 */
class CoroutineErrorHandler(key: i_2) : a_2(key), C_2 {
    // Exceptions are deliberately ignored.
    override fun handleException(context: j, exception: Throwable) {
    }

    companion object {
        /**
         * Holds no state, so one instance serves every caller.
         */
        @JvmField
        val INSTANCE: CoroutineErrorHandler = CoroutineErrorHandler(B_2.a)
    }
}
