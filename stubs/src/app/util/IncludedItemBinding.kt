// Stand-in for the transport runtime's uploader (renamed): its event store and drop counter.
package app.util

import app.metrics.DropReason

class DropCounter {
    val dropped = HashMap<String, Long>()

    fun recordDropped(count: Long, reason: DropReason, logSource: String) {
        dropped[logSource] = (dropped[logSource] ?: 0) + count
    }
}

class IncludedItemBinding(@JvmField val store: Any?) {
    @JvmField
    val counter = DropCounter()
}
