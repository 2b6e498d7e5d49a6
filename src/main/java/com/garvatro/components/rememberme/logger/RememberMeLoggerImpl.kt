/*
 * Forwards the remember-me SDK's error and warning reports to the components' Logger, passing
 * message, event and details through unchanged in both methods.
 */
package com.garvatro.components.rememberme.logger

import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger

/** Hands the remember-me SDK's reports to the components' logger. */
class RememberMeLoggerImpl(private val logger: Logger) : RememberMeLogger {
    override fun logError(message: String, event: String, details: String) = logger.logError(message, event, details)

    override fun logWarning(message: String, event: String, details: String) = logger.logWarning(message, event, details)
}
