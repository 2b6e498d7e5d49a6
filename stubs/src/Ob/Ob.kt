// Adapters: RxJava's operators under their obfuscated names: a stream from a list (l_2), mapped or filtered (g_2: kind 1 maps, 0 filters), and whether any value passes (c_2).
package Ob

import io.reactivex.rxjava3.core.Observable
import rxsteps.Steps

class l_2(observable: Observable<Any>) : Db.g_2(observable)

class g_2(source: Db.g_2, step: Any, kind: Int) : Db.g_2(
    if (kind == 0) source.observable.filter { Steps.test(step, it) } else source.observable.map { Steps.apply(step, it) ?: Unit }
)

class c_2(private val kind: Int, private val source: Db.g_2, private val condition: Any) {
    /** Waits for the answer. */
    fun b(): Any = source.observable.any { Steps.test(condition, it) }.blockingGet()
}
