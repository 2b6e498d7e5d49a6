package app.menu2

import app.solo.util.ResponseCallback
import logging.ErrorLogger

/**
 * The outcome of a request whose reply the app does not use (requestKind tells the requests apart): a
 * failure is logged. A loader's result arrives through onResult.
 */
open class ResultCallback(requestKind: Int) : ResponseCallback {
    @JvmField
    val requestKind: Int = requestKind

    constructor() : this(-1)

    override fun onSuccess(response: Any?) {
    }

    override fun onError(error: Any?) {
        ErrorLogger.log(error)
    }

    open fun onResult(value: Any?) {
        onSuccess(value)
    }
}
