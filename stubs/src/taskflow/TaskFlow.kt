// Stand-ins for an SDK's task steps (Play services task continuations in the forms the code implements): after a task, after its success, on its completion.
package taskflow

import com.google.android.gms.tasks.Task

/** Runs after a task whatever its outcome. */
interface TaskContinuation {
    fun then(task: Task<*>): Any?
}

/** Runs after a task's success, giving the next task. */
interface SuccessStep {
    fun then(p: Any?): Task<*>
}

/** Told when a task completes. */
interface CompletionListener {
    fun onComplete(task: Task<*>)
}
