// Adapter: applies the code's step objects (RxJava functions and predicates, Kotlin and Java functions) to values, for the RxJava adapters under obfuscated names.
package rxsteps

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

object Steps {
    /** [step] as a mapping of [value]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(step: Any, value: Any?): Any? = when (step) {
        is io.reactivex.rxjava3.functions.Function<*, *> -> (step as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(value!!)
        is io.reactivex.functions.Function<*, *> -> (step as io.reactivex.functions.Function<Any, Any>).apply(value!!)
        is Function1<*, *> -> (step as (Any?) -> Any?).invoke(value)
        is java.util.function.Function<*, *> -> (step as java.util.function.Function<Any?, Any?>).apply(value)
        else -> throw IllegalArgumentException("Not a mapping: " + step.javaClass.name)
    }

    /** [step] as a test of [value]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun test(step: Any, value: Any?): Boolean = when (step) {
        is io.reactivex.rxjava3.functions.Predicate<*> -> (step as io.reactivex.rxjava3.functions.Predicate<Any>).test(value!!)
        is io.reactivex.functions.Predicate<*> -> (step as io.reactivex.functions.Predicate<Any>).test(value!!)
        is java.util.function.Predicate<*> -> (step as java.util.function.Predicate<Any?>).test(value)
        else -> apply(step, value) as Boolean
    }

    /** What a flat-mapping step gave, as a stream. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stream(result: Any?): Observable<Any> = when (result) {
        null -> Observable.empty()
        is Db.g_2 -> result.observable
        is ObservableSource<*> -> Observable.wrap(result as ObservableSource<Any>)
        is Iterable<*> -> Observable.fromIterable(result.filterNotNull())
        is Array<*> -> Observable.fromIterable(result.filterNotNull())
        is java.util.stream.Stream<*> -> Observable.fromIterable((result as java.util.stream.Stream<Any?>).toList().filterNotNull())
        else -> Observable.just(result)
    }
}
