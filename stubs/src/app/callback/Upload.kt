// Stand-ins for the measurement SDK's upload scheduling internals (obfuscated, not served under these names): the queue of bundles and its upload.
package app.callback

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicLong

/** A log channel of the SDK. */
class LogChannel(private val priority: Int) {
    fun logValue(value: Any?, message: String?) = Log.println(priority, "Measurement", "$message: $value")
    fun logValues(message: String?, first: Any?, second: Any?) = Log.println(priority, "Measurement", "$message: $first, $second")
    fun logThreeValues(message: String?, first: Any?, second: Any?, third: Any?) = Log.println(priority, "Measurement", "$message: $first, $second, $third")
    fun logMessage(message: String?) = Log.println(priority, "Measurement", message ?: "")
}

class ServiceLogger {
    @JvmField val debug = LogChannel(Log.DEBUG)
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val info = LogChannel(Log.INFO)
    @JvmField val warning = LogChannel(Log.WARN)
    @JvmField val warningMonitored = LogChannel(Log.WARN)
    @JvmField val warningNotMonitored = LogChannel(Log.WARN)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val errorMonitored = LogChannel(Log.ERROR)
    @JvmField val errorNotMonitored = LogChannel(Log.ERROR)
}

class ServiceRuntime {
    @JvmField
    val logger = ServiceLogger()

    companion object {
        @JvmStatic
        fun requireCreated(value: Any?) {
            checkNotNull(value) { "Component not created" }
        }
    }
}

class LogBridge(@JvmField val runtime: Any)

/** Records an event of the SDK. */
interface EventRecorder {
    fun recordEvent(origin: String, name: String, params: Bundle?, b1: Boolean, b2: Boolean, timestamp: Long)
}

fun interface EventErrorListener {
    fun onErrorEvent(bundle: Bundle?, origin: String?)
}

fun interface UploadCallback {
    fun onUploadResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

class Worker {
    fun checkOnWorkerThread() {}
}

class PersistedTimes {
    @JvmField val lastSuccessfulUpload = AtomicLong()
    @JvmField val lastFailedUpload = AtomicLong()
    @JvmField val lastThrottledUpload = AtomicLong()
}

/** The queue's database. */
abstract class QueueStore {
    @JvmField var runtime: Any? = null
    abstract fun writableDatabase(): SQLiteDatabase
    fun beginTransaction() = writableDatabase().beginTransaction()
    fun setTransactionSuccessful() = writableDatabase().setTransactionSuccessful()
    fun endTransaction() = writableDatabase().endTransaction()
    fun assertOnWorkerThread() {}
    fun ensureInitialized() {}
    fun incrementRetryCount(rowIds: Any?) {}
}

interface NetworkState {
    fun isNetworkConnected(): Boolean
}

/** Uploads the queued bundles and schedules the next upload. */
abstract class UploadCoordinator {
    @JvmField var uploadingRowIds: Any? = null
    @JvmField var retriedRowIds: List<Long>? = null
    @JvmField val persisted = PersistedTimes()
    lateinit var database: QueueStore
    lateinit var network: NetworkState
    @JvmField var pendingUploadTime: Long = -1
    @JvmField var uploadDisabledSince: Long = 0
    @JvmField var uploading: Boolean = false
    private val worker = Worker()
    private val logger = ServiceLogger()

    fun worker(): Worker = worker
    fun log(): ServiceLogger = logger
    fun ensureStarted() {}
    abstract fun scheduleUpload()
    abstract fun hasQueuedUploads(): Boolean
    abstract fun startUpload()
    abstract fun finishUpload()

    companion object {
        @JvmStatic
        fun requireInitialized(value: Any?) {
            checkNotNull(value) { "Upload Component not created" }
        }
    }
}
