package Qd

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: the obfuscated name of kotlinx.coroutines.flow's MutableStateFlow(value) factory. */
object r_2 {
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = u0_2(value)
}
