/*
 * Implements Logger by turning each call into a level, a message, optional ErrorDetails and
 * optional Properties, all passed to log. log may echo the message to the device log and launches
 * the send on the injected scope. createLogEvent builds a one-event Events batch stamped with the
 * current time, the session ids and whether the font scale is above 1. sendEvent posts a batch
 * under primaryString through SendLogsUseCase, which turns a failed send into false.
 */
package com.garvatro.components.insight

import android.content.Context
import android.util.Log
import com.garvatro.components.insight.data.dto.Accessibility
import com.garvatro.components.insight.data.dto.ErrorDetails
import com.garvatro.components.insight.data.dto.EventData
import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.data.dto.Properties
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.insight.LogLevel
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import com.garvatro.components.interfaces.insight.ProductEventName
import com.garvatro.components.interfaces.insight.ProductEventProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The components' reports: each error or warning becomes an event of the payment session, sent to
 * the insights service under the merchant's public key (primaryString) and the mobile session
 * (secondaryString); with debug on, also written to the device log.
 */
class LoggerManager(
    private val primaryString: String,
    private val secondaryString: String,
    private val paymentSessionDetails: PaymentSessionDetails?,
    private val context: Context,
    private val sendLogsUseCase: SendLogsUseCase,
    private val debugEnabled: Boolean,
    private val timestampFormatter: TimestampFormatter,
    private val coroutineScope: CoroutineScope,
) : Logger {

    /**
     * The message falls back to toString when the throwable has none. The error's simple class
     * name goes first in the details, and a stack passed in wins over the throwable's own trace.
     */
    override fun logError(error: Throwable, stack: String?) = log(
        LogLevel.ERROR,
        error.message ?: error.toString(),
        ErrorDetails(error.javaClass.simpleName, error.message ?: "", stack ?: error.stackTraceToString()),
        null,
    )

    /**
     * additionalInfo, when given, goes under the single extra key "info"; when it is null, extra
     * is null, not an empty map.
     */
    override fun logError(message: String, event: String, details: String, additionalInfo: String?) =
        log(LogLevel.ERROR, message, null, Properties(event, details, additionalInfo?.let { mapOf("info" to it) }))

    override fun logWarning(message: String, event: String, details: String, additionalInfo: String?) =
        log(LogLevel.WARN, message, null, Properties(event, details, additionalInfo?.let { mapOf("info" to it) }))

    /**
     * Product events go at INFO, with the name as both message and event. Only non-null properties
     * become extra entries, so an event with just a payment id "p1" gives {"payment_id": "p1"}.
     */
    override fun sendProductEvent(name: ProductEventName, properties: ProductEventProperties) = log(
        LogLevel.INFO,
        name.value,
        null,
        Properties(
            event = name.value,
            details = properties.actionType,
            extra = listOfNotNull(
                properties.paymentMethod?.let { "payment_method" to it },
                properties.paymentMethodType?.let { "payment_method_type" to it },
                properties.paymentId?.let { "payment_id" to it },
                properties.status?.let { "status" to it },
            ).toMap(),
        ),
    )

    @Suppress("UNCHECKED_CAST")
    private fun log(level: LogLevel, message: String, details: ErrorDetails?, properties: Properties?) {
        // This runs only with debug on. Any level other than ERROR, INFO included, is written at
        // WARN priority under TAG.
        if (debugEnabled) Log.println(if (level == LogLevel.ERROR) Log.ERROR else Log.WARN, TAG, message)
        // The send runs in a coroutine on the scope, so log returns at once; the lambda receives
        // this manager and the event's parts.
        coroutineScope.launch(
            block = SendEventLambda(this, level, message, details, properties, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The font scale is read when the event is built, so a scale of 1.3 sets largeText true and
     * 1.0 sets it false; format() with no argument stamps the current time.
     */
    internal fun createLogEvent(message: String, level: LogLevel, details: ErrorDetails?, properties: Properties?): Events =
        Events(
            listOf(
                EventData(
                    level = level.value,
                    message = message,
                    timestamp = timestampFormatter.format(),
                    mobileSessionId = secondaryString,
                    paymentSessionId = paymentSessionDetails?.paymentSessionId,
                    error = details,
                    properties = properties,
                    accessibility = Accessibility(largeText = context.resources.configuration.fontScale > 1f),
                )
            )
        )

    /** Sends the events to the insights service. */
    fun sendEvent(events: Events) {
        // The batch goes under primaryString, and the Boolean the use case returns is ignored.
        coroutineScope.launch { sendLogsUseCase(primaryString, events) }
    }

    companion object {
        private const val TAG = "CheckoutComponents"

        /**
         * Forwards its arguments unchanged to createLogEvent; JvmStatic makes it callable on the
         * class from Java.
         */
        @JvmStatic
        @JvmName("access\$createLogEvent")
        fun accessCreateLogEvent(
            manager: LoggerManager,
            message: String,
            level: LogLevel,
            details: ErrorDetails?,
            properties: Properties?,
        ): Events = manager.createLogEvent(message, level, details, properties)
    }
}
