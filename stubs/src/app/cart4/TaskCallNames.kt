// Adapter: the obfuscated names under which the messaging calls chain Play services' tasks: p continues with a result, g with a further task.
package app.cart4

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

fun <T> Task<T>.p(executor: Executor, continuation: Continuation<T, Any?>): Task<Any?> =
    continueWith(executor, continuation)

fun <T> Task<T>.g(executor: Executor, continuation: Continuation<T, Task<Any?>>): Task<Any?> =
    continueWithTask(executor, continuation)
