// Adapter: RxJava's map, filter and any operators under the names the code uses.
package streamops

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/** [kind] 1 maps each item through [step] (a Function); 0 keeps the items for which [step] (a Predicate) holds. */
class TransformStream(private val source: ObservableSource<*>, private val step: Any, private val kind: Int) : Observable<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in Any>) {
        val items = Observable.wrap(source as ObservableSource<Any>)
        val result = if (kind == 0) items.filter(step as Predicate<Any>) else items.map(step as Function<Any, Any>)
        result.subscribe(observer)
    }
}

/** Whether any item of [source] satisfies [condition]. */
class AnyMatch(private val kind: Int, private val source: ObservableSource<*>, private val condition: Predicate<Any>) : Single<Boolean>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Boolean>) {
        Observable.wrap(source as ObservableSource<Any>).any(condition).subscribe(observer)
    }
}
