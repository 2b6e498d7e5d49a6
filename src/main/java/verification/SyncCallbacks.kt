package verification

import app.solo.util.ResponseCallback
import logging.ErrorLogger

/**
 * The replies of the calls made in the background once a customer is verified (the latest order,
 * the profile sync, payment methods, the saved delivery address, the session, the customer's data):
 * nothing waits on them, a failure is logged. kind tells the calls apart.
 */
open class SyncCallback(@JvmField val kind: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
    }

    override fun onError(error: Any?) {
        ErrorLogger.log(error)
    }
}

class VerificationCallback(@JvmField val wrapper: Any?, @JvmField val step: Int, kind: Int) : SyncCallback(kind)
