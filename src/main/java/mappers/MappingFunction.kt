package mappers

import io.reactivex.rxjava3.functions.Function

/** Maps a store's excluded modifier (an id, or a number) to the id text that the item lists match. */
class MappingFunction(val kind: Int) : Function<Any, String> {
    override fun apply(value: Any): String = value.toString()
}
