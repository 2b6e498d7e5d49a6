// Adapter: a Play services task continuation that runs a Callable (obfuscated internal of Crashlytics' background worker).
package concurrent

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

class CallableContinuation(@JvmField val callable: Callable<*>, @JvmField val kind: Int) :
    Continuation<Any?, Task<Any?>>, SuccessContinuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(callable.call())

    override fun then(result: Any?): Task<Any?> = Tasks.forResult(callable.call())
}
