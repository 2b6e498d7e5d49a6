// Adapter: RxJava's function and predicate interfaces under the names the code uses.
package streamfunctions

typealias MapFunction = io.reactivex.rxjava3.functions.Function<Any, Any>
typealias Condition = io.reactivex.rxjava3.functions.Predicate<Any>
