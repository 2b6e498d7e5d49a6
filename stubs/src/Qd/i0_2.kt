package Qd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Adapter: kotlinx.coroutines' collect under its obfuscated name. */
object i0_2 {
    @JvmStatic
    suspend fun k(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}
