/*
 * Forwards log calls to the shared Kermit Logger, prefixing each message with the platform name
 * and filtering twice: first by a local level that silences everything only when set to None, then
 * by the logger config's minimum severity. setSeverity updates both filters together and then logs
 * device info and the new level, so those two lines appear only if the new level still allows
 * Info.
 */
package com.peldalio.shared.util

import com.peldalio.shared.platform
import co.touchlab.kermit.MutableLoggerConfig
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

object DefaultLogManager : LoggerManager {

    /**
     * Compared only against None; every other value filters nothing by itself, since per-level
     * filtering comes from the Kermit config.
     */
    private var logLevel: LoggerSeverity = LoggerSeverity.Info


    override fun assert(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        // Assumes the shared logger's config is a MutableLoggerConfig; any other config type throws here. A
        // null tag is logged as an empty string.
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Assert) {
            logger.log(Severity.Assert, tag ?: "", throwable, text)
        }
    }

    override fun debug(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, tag ?: "", throwable, text)
        }
    }

    override fun error(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Error) {
            logger.log(Severity.Error, tag ?: "", throwable, text)
        }
    }

    override fun info(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Info) {
            logger.log(Severity.Info, tag ?: "", throwable, text)
        }
    }

    override fun verbose(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Verbose) {
            logger.log(Severity.Verbose, tag ?: "", throwable, text)
        }
    }

    override fun warning(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        val logger = Logger
        val text = "[${platform.name}] - $message"
        if ((logger.config as MutableLoggerConfig).minSeverity <= Severity.Warn) {
            logger.log(Severity.Warn, tag ?: "", throwable, text)
        }
    }

    override fun logDeviceInfo() {
        // Device info is emitted at Info severity, so it is also dropped whenever the config
        // minimum is above Info.
        if (logLevel == LoggerSeverity.None) return
        info("Device Info: ${platform.deviceInfo}")
    }

    override fun setSeverity(severity: LoggerSeverity) {
        logLevel = severity
        // None becomes Error here, so the shared config keeps Error as its minimum while this
        // manager's own methods return early.
        val kermitSeverity = severity.toKermitSeverity()
        val config = Logger.config as MutableLoggerConfig
        // The lock covers only this write; the logging methods read minSeverity without taking it.
        synchronized(config) {
            config.minSeverity = kermitSeverity
        }
        // Runs after both filters are updated, so these lines are filtered by the new level;
        // setting Warn suppresses both.
        logDeviceInfo()
        info("Log Level Set to $severity")
    }

}
