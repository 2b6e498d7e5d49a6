/*
 * Maps each LoggerSeverity to its Kermit counterpart one to one, with None sharing Error; the
 * JvmName annotation pins the JVM class name that holds this top-level function.
 */
@file:JvmName("LoggerManagerKt")

package com.peldalio.shared.util

import co.touchlab.kermit.Severity

fun LoggerSeverity.toKermitSeverity(): Severity {
    return when (this) {
        LoggerSeverity.Verbose -> Severity.Verbose
        LoggerSeverity.Debug -> Severity.Debug
        LoggerSeverity.Info -> Severity.Info
        LoggerSeverity.Warn -> Severity.Warn
        LoggerSeverity.Error -> Severity.Error
        LoggerSeverity.Assert -> Severity.Assert
        LoggerSeverity.None -> Severity.Error // default fallback
    }
}
