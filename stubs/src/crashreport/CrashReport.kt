// Stand-ins for a crash reporter's controller and task (crash reporting is not served): reports are kept, none is sent.
package crashreport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CrashController {
    /** Runs the controller's steps one after another. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        fun submit(call: Callable<*>): Task<Any?> {
            val source = TaskCompletionSource<Any?>()
            executor.execute {
                try {
                    source.setResult(call.call())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            return source.task
        }
    }

    /** Sends the prepared reports; the stand-in sends none. */
    class Reporter {
        fun sendReports(settings: Any?, executor: Executor): Task<Void?> = Tasks.forResult(null)
    }

    @JvmField val worker = Worker()
    @JvmField val reporter = Reporter()

    companion object {
        @JvmStatic
        fun prepareReports(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}

class CrashTask(@JvmField val controller: CrashController)
