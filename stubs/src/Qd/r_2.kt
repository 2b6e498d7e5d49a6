package Qd

/** Adapter: the obfuscated name of kotlinx.coroutines.flow's MutableStateFlow(value) factory. */
object r_2 {
    @JvmStatic
    fun <T> b(value: T): b0_2<T> = u0_2(value)
}
