// Adapter for the renamed logging names of the payment SDK (logging.Severity, LogConfig, LoggerHolder): hands on to Kermit.
package logging

import co.touchlab.kermit.Logger

typealias Severity = co.touchlab.kermit.Severity

typealias LogConfig = co.touchlab.kermit.MutableLoggerConfig

object LoggerHolder {
    val logger: LoggerAdapter = LoggerAdapter(Logger)
}

/** Kermit's logger, called with the message before the throwable. */
class LoggerAdapter(private val delegate: Logger) {
    val config: co.touchlab.kermit.LoggerConfig
        get() = delegate.config

    fun log(severity: Severity, tag: String, message: String, throwable: Throwable?) {
        delegate.log(severity, tag, throwable, message)
    }
}
