/*
 * Holds one process-wide cached thread pool, created only on first access, and an atomic flag that
 * starts false and can be shared across threads.
 */
package gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    @JvmField
    val executor: Lazy<ExecutorService> = lazy {
        Executors.newCachedThreadPool()
    }

    @JvmField
    val started = AtomicBoolean(false)
}
