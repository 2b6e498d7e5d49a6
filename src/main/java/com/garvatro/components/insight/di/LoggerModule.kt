/*
 * Builds a LoggerManager from the session's keys and settings, adding a new TimestampFormatter and
 * a coroutine scope of its own.
 */
package com.garvatro.components.insight.di

import android.content.Context
import com.garvatro.components.insight.LoggerManager
import com.garvatro.components.insight.TimestampFormatter
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LoggerModule {
    /**
     * publicKey becomes the manager's primaryString and mobileSessionId its secondaryString. Each
     * call makes a new IO scope with a SupervisorJob, so one failed send does not cancel the
     * others.
     */
    fun provideLoggerManager(
        publicKey: String,
        mobileSessionId: String,
        paymentSessionDetails: PaymentSessionDetails?,
        context: Context,
        sendLogsUseCase: SendLogsUseCase,
        debugEnabled: Boolean,
    ): LoggerManager = LoggerManager(
        publicKey,
        mobileSessionId,
        paymentSessionDetails,
        context,
        sendLogsUseCase,
        debugEnabled,
        TimestampFormatter(),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
}
