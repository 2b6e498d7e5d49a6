// Stand-in for a crash reporter's deferred call (crash reporting is not served): a step run later on the reporter's worker.
package calls

import java.util.concurrent.Callable

class DeferredCall(private val kind: Int, private val owner: Any?, private val value: Any?) : Callable<Any?> {
    override fun call(): Any? = value
}
