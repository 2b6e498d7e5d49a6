/*
 * Captures which thread something ran on (id, name and whether it is the Android main thread) and
 * writes it as JSON. The no-argument constructor reads the current thread at construction; the
 * other one rebuilds a stored snapshot.
 */
package app.telemetry

import android.os.Looper
import org.json.JSONObject

class ThreadInfo : JsonSerializable {
    val threadId: Long
    val threadName: String
    val isMain: Boolean

    constructor() {
        this.threadName = Thread.currentThread().name
        this.threadId = Thread.currentThread().id
        // Looper.myLooper() is null on a thread without a looper, so such threads compare unequal
        // to the main looper and get false.
        this.isMain = (Looper.myLooper() == Looper.getMainLooper())
    }

    /**
     * Takes the values as given with no check against a live thread.
     */
    constructor(threadId: Long, threadName: String, isMain: Boolean) {
        this.threadId = threadId
        this.threadName = threadName
        this.isMain = isMain
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("threadName", threadName)
            put("threadId", threadId)
            put("isMain", isMain)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadInfo) return false
        return threadName == other.threadName &&
            threadId == other.threadId &&
            isMain == other.isMain
    }

    override fun hashCode(): Int {
        var result = threadName.hashCode()
        result = 31 * result + threadId.hashCode()
        // The boolean contributes 1 or 0, matching the isMain comparison in equals.
        result = 31 * result + if (isMain) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ThreadInfo(threadName=$threadName, threadId=$threadId, isMain=$isMain)"
    }
}
