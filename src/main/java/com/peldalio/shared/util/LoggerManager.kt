package com.peldalio.shared.util

/**
 * Log calls of the shared code; the throwable and tag are optional on each.
 */
interface LoggerManager {
    fun assert(message: String, throwable: Throwable? = null, tag: String? = null)
    fun debug(message: String, throwable: Throwable? = null, tag: String? = null)
    fun error(message: String, throwable: Throwable? = null, tag: String? = null)
    fun info(message: String, throwable: Throwable? = null, tag: String? = null)
    fun verbose(message: String, throwable: Throwable? = null, tag: String? = null)
    fun warning(message: String, throwable: Throwable? = null, tag: String? = null)
    fun logDeviceInfo()
    fun setSeverity(severity: LoggerSeverity)
}
