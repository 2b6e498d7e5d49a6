package com.peldalio.shared.util

import com.peldalio.shared.platform
import logging.LogConfig
import logging.LoggerHolder
import logging.Severity

/**
 * Output passes two gates: the logLevel field (None silences everything) and the shared logger
 * config's minSeverity.
 */
object DefaultLogManager : LoggerManager {

    /**
     * Only compared against None; the actual severity filtering uses the logger config.
     */
    private var logLevel: LoggerSeverity = LoggerSeverity.Info


    override fun assert(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        // Assumes the shared logger's config is a LogConfig; any other config type throws here. A
        // null tag is logged as an empty string.
        if ((logger.config as LogConfig).minSeverity <= Severity.Assert) {
            logger.log(Severity.Assert, tag ?: "", text, throwable)
        }
    }

    override fun debug(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as LogConfig).minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, tag ?: "", text, throwable)
        }
    }

    override fun error(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as LogConfig).minSeverity <= Severity.Error) {
            logger.log(Severity.Error, tag ?: "", text, throwable)
        }
    }

    override fun info(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as LogConfig).minSeverity <= Severity.Info) {
            logger.log(Severity.Info, tag ?: "", text, throwable)
        }
    }

    override fun verbose(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as LogConfig).minSeverity <= Severity.Verbose) {
            logger.log(Severity.Verbose, tag ?: "", text, throwable)
        }
    }

    override fun warning(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = LoggerHolder.logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as LogConfig).minSeverity <= Severity.Warn) {
            logger.log(Severity.Warn, tag ?: "", text, throwable)
        }
    }

    override fun logDeviceInfo() {
        if (logLevel == LoggerSeverity.None) return
        info("Device Info: ${platform.deviceInfo}")
    }

    /**
     * logLevel is set before the two calls below, so under None neither of them logs. Otherwise
     * the config filter decides whether they appear.
     */
    override fun setSeverity(severity: LoggerSeverity) {
        logLevel = severity
        val kermitSeverity = severity.toKermitSeverity()
        val config = LoggerHolder.logger.config as LogConfig
        // Only the write is locked, on the config object itself. The log methods read minSeverity
        // without this lock.
        synchronized(config) {
            config.minSeverity = kermitSeverity
        }
        logDeviceInfo()
        info("Log Level Set to $severity")
    }

}
