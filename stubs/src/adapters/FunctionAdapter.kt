// Adapter: a Kotlin function as an RxJava Function (the step of a stream).
package adapters

import io.reactivex.rxjava3.functions.Function

class FunctionAdapter(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = function(value) ?: Unit
}
