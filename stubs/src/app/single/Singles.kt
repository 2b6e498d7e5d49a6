// Adapters: RxJava's single-value sources under renamed names (fromCallable; map and onErrorReturn steps).
package app.single

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/** A source that runs its supplier when subscribed (Single.fromCallable). */
open class DeferredSingle(@JvmField val supplier: Any?) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        @Suppress("UNCHECKED_CAST")
        Single.fromCallable(supplier as Callable<Any>).subscribe(observer)
    }
}

/** A source chained onto another through a function: kind 0 maps the value, kind 1 gives the function's value in place of an error. */
class ChainedSingle(@JvmField val source: Any?, @JvmField val function: Any?, @JvmField val kind: Int) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        @Suppress("UNCHECKED_CAST")
        val upstream = Single.wrap(source as SingleSource<Any>)
        val chained = if (kind == 0) {
            upstream.map { streams.Functions.apply(function, it) }
        } else {
            upstream.onErrorReturn { streams.Functions.apply(function, it) }
        }
        chained.subscribe(observer)
    }
}
