// Stand-in for a value mapping step of the code's streams (RxJava Function): [kind] 15 and 29 give a value's text.
package mappers

import io.reactivex.rxjava3.functions.Function

class ValueMapper(private val kind: Int) : Function<Any, Any>, (Any?) -> Any? {
    override fun apply(value: Any): Any = value.toString()

    override fun invoke(value: Any?): Any? = value?.toString()
}
