// Stand-ins for an SDK's background sync (the SDK is not served): a coordinator that runs its sync on the executor it is given, and the task that does one sync step.
package sync

import java.util.concurrent.Executor
import javax.inject.Provider

open class SyncCoordinator(@JvmField val executorProvider: Provider<Executor>, private val work: Runnable) {
    /** How many syncs have run. */
    @Volatile
    var syncCount = 0

    fun sync() {
        work.run()
        syncCount++
    }
}

class SyncTask(private val coordinator: SyncCoordinator, private val kind: Int) : Runnable {
    override fun run() {
        coordinator.sync()
    }
}
