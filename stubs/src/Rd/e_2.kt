package Rd

import kotlinx.coroutines.channels.ProducerScope

/** Adapter: kotlinx.coroutines' channel flow under its obfuscated name; d sends its values to the producer (collectTo). */
interface e_2 {
    suspend fun d(scope: ProducerScope<*>)
}
