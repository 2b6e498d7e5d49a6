/*
 * Forwards the component's logging calls to Android's Log under one tag. Errors are written at
 * error level, warnings at warn level and product events at info level. Message-style calls are
 * formatted as "event: message (details)".
 */
package com.garvatro.components.card

import android.util.Log
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.ProductEventName
import com.garvatro.components.interfaces.insight.ProductEventProperties

/** Writes the component's errors and warnings to the device log. */
internal class LogcatLogger : Logger {
    override fun logError(error: Throwable, stack: String?) {
        // A throwable's message can be null, so its toString is used instead; passing the
        // throwable as well lets Log append its stack trace.
        Log.e(TAG, error.message ?: error.toString(), error)
    }

    override fun logError(message: String, event: String, details: String, additionalInfo: String?) {
        Log.e(TAG, "$event: $message ($details)")
    }

    override fun logWarning(message: String, event: String, details: String, additionalInfo: String?) {
        Log.w(TAG, "$event: $message ($details)")
    }

    override fun sendProductEvent(name: ProductEventName, properties: ProductEventProperties) {
        Log.i(TAG, "${name.value}: $properties")
    }

    private companion object {
        const val TAG = "CardComponent"
    }
}
