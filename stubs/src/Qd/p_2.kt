package Qd

import android.view.View
import app.click.ClickHandler
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: kotlinx.coroutines' collector that sends each value to a channel (its SendingCollector),
 * under the obfuscated name that also takes a view's click handler, told of each click.
 */
class p_2(private val target: Any?, private val handler: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (target is SendChannel<*>) {
            (target as SendChannel<Any?>).send(value)
        } else {
            (handler as ClickHandler).onClick(target as View)
        }
    }
}
