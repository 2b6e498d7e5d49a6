// Stand-in for a direct executor (renamed): runs each task on the calling thread.
package app.executors

import java.util.concurrent.Executor

class InlineExecutor(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
