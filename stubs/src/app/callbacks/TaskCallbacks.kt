// Stand-ins for Play services task callback types under renamed names: continuation, success continuation, failure and completion listeners, and a completion latch.
package app.callbacks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

interface TaskContinuation {
    fun then(o: Any?): Task<*>
}

interface SuccessContinuation {
    fun then(task: Task<*>): Any?
}

interface FailureListener {
    fun onFailure(e: Exception)
}

interface ValueCallback {
    fun onComplete(task: Task<*>)
}

/** Completes a task with a result or an exception. */
class CompletionLatch {
    private val source = TaskCompletionSource<Any?>()

    val task: Task<Any?> get() = source.task

    fun setResult(result: Any?) = source.setResult(result)

    fun setException(e: Exception) = source.setException(e)
}
