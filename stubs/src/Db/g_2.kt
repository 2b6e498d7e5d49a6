// Adapter: RxJava's Observable under its obfuscated name (the menu sync's modifier filtering): made from an array (c) or a list (d), flat-mapped (b), gathered into a list (g).
package Db

import io.reactivex.rxjava3.core.Observable
import rxsteps.Steps

open class g_2(@JvmField val observable: Observable<Any>) {

    /** Each value's stream from [step], one after another. */
    fun b(step: Any): g_2 = g_2(observable.concatMap { Steps.stream(Steps.apply(step, it)) })

    /** All values in one list. */
    fun g(): Gathered = Gathered(observable)

    class Gathered(private val observable: Observable<Any>) {
        /** Waits for the list. */
        fun b(): Any = observable.toList().blockingGet()
    }

    companion object {
        @JvmStatic
        fun c(values: Array<*>): g_2 = g_2(Observable.fromIterable(values.filterNotNull()))

        @JvmStatic
        fun d(values: Iterable<*>): Ob.l_2 = Ob.l_2(Observable.fromIterable(values.filterNotNull()))
    }
}
