// Adapter: a Play services task continuation that ends in no result (obfuscated internal of Crashlytics' background worker).
package functions

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class VoidContinuation(@JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = Tasks.forResult(null)
}
