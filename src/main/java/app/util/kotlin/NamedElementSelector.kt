/*
 * A one-argument lambda that maps a KotlinType to its getName() result. INSTANCE is a shared
 * instance so callers can reuse it.
 */
package app.util.kotlin

import app.util.kotlin.types.KotlinType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NamedElementSelector(arity: Int) : Lambda<Any?>(arity),
    Function1<KotlinType, Any?> {
    override fun invoke(it: KotlinType): Any? {
        return it.getName()
    }

    companion object {
        @JvmField
        val INSTANCE = NamedElementSelector(1)
    }
}
