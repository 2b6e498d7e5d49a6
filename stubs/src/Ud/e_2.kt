package Ud

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Adapter: the obfuscated name of kotlinx.coroutines' IO dispatcher (e_2.a), handed on to Dispatchers.IO. */
object e_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
