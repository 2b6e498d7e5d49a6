package com.garvatro.components.card

import android.util.Log
import com.garvatro.components.interfaces.insight.Logger

/** Writes the component's errors and warnings to the device log. */
internal class LogcatLogger : Logger {
    override fun logError(error: Throwable, stack: String?) {
        Log.e(TAG, error.message ?: error.toString(), error)
    }

    override fun logError(message: String, event: String, details: String, additionalInfo: Map<String, String>?) {
        Log.e(TAG, "$event: $message ($details)")
    }

    override fun logWarning(message: String, event: String, details: String, additionalInfo: Map<String, String>?) {
        Log.w(TAG, "$event: $message ($details)")
    }

    private companion object {
        const val TAG = "CardComponent"
    }
}
