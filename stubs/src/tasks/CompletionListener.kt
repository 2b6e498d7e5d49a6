// Stand-in for Play services' completion listener (obfuscated): told when a task completes; run as a Runnable it is told with no task.
package tasks

import com.google.android.gms.tasks.Task

interface CompletionListener : Runnable {
    fun onComplete(task: Task<*>?)

    override fun run() {
        onComplete(null)
    }
}
