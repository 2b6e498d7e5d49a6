// Stand-in for a loader library's result (renamed internal, not served): a value or an error, delivered on its executor.
package results

import java.util.concurrent.Executor

class ResultHolder(@JvmField val value: Any?, @JvmField val error: Throwable?, private val executor: Executor) {
    fun callbackExecutor(): Executor = executor
}
