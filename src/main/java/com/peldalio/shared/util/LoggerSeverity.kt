/*
 * Log levels ordered from most to least verbose, with None last.
 */
package com.peldalio.shared.util

enum class LoggerSeverity {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert,
    None
}
