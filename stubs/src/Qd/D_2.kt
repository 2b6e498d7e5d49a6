package Qd

import kotlinx.coroutines.flow.FlowCollector

/** Adapter: a kotlinx.coroutines collector under its obfuscated name, handing each value to the downstream collector. */
class D_2(val ref: Any?, private val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
