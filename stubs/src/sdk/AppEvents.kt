// Stand-ins for the Facebook SDK's app events queue (not served here): events kept per app, flushed by count or timer; nothing is sent.
package sdk

import android.os.Bundle
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/** The app (and access token) that events are logged for. */
data class AppIdKey(val accessToken: String?, val applicationId: String)

/** One logged event. */
data class LoggedEvent(val name: String, val parameters: Bundle?)

/** The events of one app waiting to be sent. */
class SessionEvents {
    val events = ArrayList<LoggedEvent>()

    @Synchronized
    fun addEvent(event: LoggedEvent) {
        events.add(event)
    }
}

enum class FlushMode { AUTO, EXPLICIT_ONLY }

enum class FlushTrigger { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }

/** The queued events of every app. */
class EventStore {
    private val states = HashMap<AppIdKey, SessionEvents>()

    @Synchronized
    fun stateFor(appId: AppIdKey): SessionEvents? = states.getOrPut(appId) { SessionEvents() }

    @Synchronized
    fun eventCount(): Int = states.values.sumOf { it.events.size }

    @Synchronized
    fun clear() = states.clear()
}

object EventQueue {
    @JvmField
    val eventStore = EventStore()
    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    val flushTask = Runnable { flush(FlushTrigger.TIMER) }

    /** Sends the queued events (here they are dropped). */
    @JvmStatic
    fun flush(trigger: FlushTrigger) {
        scheduledFlush = null
        eventStore.clear()
    }
}

/** Keeps an app's events on disk between sessions (here they stay in memory). */
object EventPersistence {
    @JvmStatic
    fun persist(appId: AppIdKey, events: SessionEvents) {
        EventQueue.eventStore.stateFor(appId)?.events?.addAll(events.events)
    }
}

/** The SDK's own logger of its events. */
open class SdkEventLogger {
    val logged = ArrayList<String>()

    fun logEvent(parameters: Bundle?, name: String) {
        logged.add(name)
    }

    fun logImplicitly(parameters: Bundle?, name: String) {
        logged.add(name)
    }
}
