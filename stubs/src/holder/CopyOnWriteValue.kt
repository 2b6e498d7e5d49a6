// Adapter for the renamed holder.CopyOnWriteValue of the payment SDK: hands on to java.util.concurrent.atomic.AtomicReference.
package holder

import java.util.concurrent.atomic.AtomicReference

/** A value that threads read and replace as a whole. */
class CopyOnWriteValue<T>(initial: T) {
    private val reference = AtomicReference(initial)

    val value: T
        get() = reference.get()

    fun set(value: T) {
        reference.set(value)
    }
}
