// Adapter: Play services' task helpers (com.google.android.gms.tasks.Tasks) under their obfuscated names: a waits for a task's result, c makes a failed task.
package tasks

import com.google.android.gms.tasks.Task

object Tasks {
    @JvmStatic
    fun <T> a(task: Task<T>): T = com.google.android.gms.tasks.Tasks.await(task)

    @JvmStatic
    fun c(e: Exception): Task<Any?> = com.google.android.gms.tasks.Tasks.forException(e)
}
