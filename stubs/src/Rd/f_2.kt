package Rd

import kotlinx.coroutines.flow.FlowCollector

/** Adapter: a kotlinx.coroutines flow operator under its obfuscated name; i collects it into the collector. */
interface f_2 {
    suspend fun i(collector: FlowCollector<Any?>)
}
