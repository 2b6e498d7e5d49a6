/*
 * Maps SDK enums one-to-one onto the shared module's Type and LoggerSeverity values.
 */
@file:JvmName("IntentUseCaseKt")

package com.peldalio.sdk.android.common

import com.peldalio.shared.util.LoggerSeverity
import com.peldalio.shared.util.Type

/**
 * This function is internal, unlike toLoggerSeverity. Its when has no else branch, so a new
 * IntentType fails to compile until it is mapped here.
 */
internal fun IntentType.toKmmType(): Type {
    return when (this) {
        IntentType.Payment -> Type.PAYMENT
        IntentType.Payout -> Type.PAYOUT
    }
}

fun LogLevel.toLoggerSeverity(): LoggerSeverity {
    return when (this) {
        LogLevel.Verbose -> LoggerSeverity.Verbose
        LogLevel.Debug -> LoggerSeverity.Debug
        LogLevel.Info -> LoggerSeverity.Info
        LogLevel.Warn -> LoggerSeverity.Warn
        LogLevel.Error -> LoggerSeverity.Error
        LogLevel.Assert -> LoggerSeverity.Assert
    }
}
