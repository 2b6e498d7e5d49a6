// Stand-ins for kotlinx.coroutines' internal mutex (its owner field and waiter) and semaphore, which the library keeps internal: they hand on to its public Mutex and Semaphore.
package locks

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** A mutex that records its owner. */
class OwnedLock(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    @Volatile
    @JvmField
    var owner: Any? = null

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<OwnedLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock::class.java, Any::class.java, "owner")
    }
}

/** A coroutine waiting for an [OwnedLock], with the owner it will lock for. */
class LockWaiter(@JvmField val owner: Any?)

typealias PermitLock = Semaphore
