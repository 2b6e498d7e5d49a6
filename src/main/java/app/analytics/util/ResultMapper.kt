package app.analytics.util

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Maps a finished task to its result code (the service's reply, or 0 without one). */
class ResultMapper(private val kind: Int) : Continuation<Any?, Int> {
    override fun then(task: Task<Any?>): Int = (task.result as? Int) ?: 0
}
