// Stand-in for the HTTP client's task runner (obfuscated): runs queued tasks on its executor.
package me

import java.util.concurrent.Executor
import java.util.logging.Logger

class TaskQueue(@JvmField val name: String)

class Task(@JvmField val name: String, @JvmField val c: TaskQueue?) {
    fun runOnce(): Long = -1L
}

class Backend(@JvmField val b: Executor)

class d_2(@JvmField val a: Backend) {
    private val queue = ArrayDeque<Task>()

    fun add(task: Task) = synchronized(this) { queue.addLast(task) }

    /** The next task that is due, or null. */
    fun c(): Task? = queue.removeFirstOrNull()

    companion object {
        @JvmField
        val j: Logger = Logger.getLogger("TaskRunner")

        @JvmStatic
        fun a(runner: d_2, task: Task) {
            task.runOnce()
        }
    }
}
