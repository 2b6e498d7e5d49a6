// Stand-ins for Firebase Performance's trace records (the SDK is not served): a trace record and its builder, a timer, a session, the process state and the transport that keeps the records.
package perfmetrics

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import perf.SessionRecord

/** A point in time, in microseconds. */
class PerfTimer(@JvmField val startMicros: Long = System.nanoTime() / 1000) {
    fun getDurationMicros(end: PerfTimer): Long = end.startMicros - startMicros
}

/** The session a trace belongs to. */
class PerfSession(@JvmField val record: SessionRecord) {
    fun toRecord(): SessionRecord = record
}

enum class AppProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }

/** Keeps the records sent on its executor. */
class TransportManager {
    @JvmField val executor: Executor = Executors.newSingleThreadExecutor()
    @JvmField val sent = java.util.Collections.synchronizedList(ArrayList<Pair<TraceRecord, AppProcessState>>())

    fun log(record: TraceRecord, state: AppProcessState) {
        sent.add(record to state)
    }
}

/** A finished trace: its name, start, duration, subtraces and sessions. */
class TraceRecord {
    var name: String = ""
    var clientStartTimeUs = 0L
    var durationUs = 0L
    val subtraces = ArrayList<TraceRecord>()
    val perfSessions = ArrayList<SessionRecord>()

    class Builder {
        var instance: Any = TraceRecord()

        fun setName(name: String) = apply { (instance as TraceRecord).name = name }
        fun setClientStartTimeUs(value: Long) = apply { (instance as TraceRecord).clientStartTimeUs = value }
        fun setDurationUs(value: Long) = apply { (instance as TraceRecord).durationUs = value }

        /** Copies the record under construction, so that records built before keep their values. */
        fun copyOnWrite() {
            val old = instance as TraceRecord
            instance = TraceRecord().also {
                it.name = old.name
                it.clientStartTimeUs = old.clientStartTimeUs
                it.durationUs = old.durationUs
                it.subtraces.addAll(old.subtraces)
                it.perfSessions.addAll(old.perfSessions)
            }
        }

        fun build(): Any {
            val built = instance
            copyOnWrite()
            return built
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
        @JvmStatic fun addAllSubtraces(record: TraceRecord, list: List<TraceRecord>) { record.subtraces.addAll(list) }
        @JvmStatic fun addPerfSessions(record: TraceRecord, session: SessionRecord) { record.perfSessions.add(session) }
    }
}
