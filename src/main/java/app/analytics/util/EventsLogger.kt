package app.analytics.util

import android.content.Context
import android.os.Bundle
import eventlog.EventLogger

/** The social SDK's app events logger of a screen (see eventlog.EventLogger): the events are kept. */
class EventsLogger(context: Context, applicationId: String?) {
    private val logger = EventLogger(context, applicationId)

    fun logEvent(parameters: Bundle?, name: String) = logger.record(parameters, name)
}
