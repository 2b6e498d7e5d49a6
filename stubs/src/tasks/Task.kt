// Adapter: Play services' Task under the obfuscated name that Crashlytics' background worker uses, chaining on the real task.
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import java.util.concurrent.Executor

class Task(@JvmField val task: com.google.android.gms.tasks.Task<Any?>) {
    fun continueWithTask(executor: Executor?, continuation: Continuation<Any?, com.google.android.gms.tasks.Task<Any?>>): Task =
        Task(if (executor != null) task.continueWithTask(executor, continuation) else task.continueWithTask(continuation))

    fun onSuccessTask(executor: Executor?, continuation: SuccessContinuation<Any?, Any?>): Task =
        Task(if (executor != null) task.onSuccessTask(executor, continuation) else task.onSuccessTask(continuation))
}
