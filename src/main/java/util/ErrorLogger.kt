package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes a screen's live data for as long as its owner lives, handing each value to the block. */
object ErrorLogger {
    @JvmStatic
    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit) {
        data.observe(owner) { block(it) }
    }
}
