// Stand-in for a task library's completion signal (renamed internal): counts down once completed.
package completion

import java.util.concurrent.CountDownLatch

class CompletionLatch {
    private val latch = CountDownLatch(1)
    @JvmField
    var result: Any? = null

    fun complete(value: Any?) {
        result = value
        latch.countDown()
    }

    fun await() = latch.await()
}
