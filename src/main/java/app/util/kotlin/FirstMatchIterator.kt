package app.util.kotlin

import app.util.kotlin.collections.ListConverter
import app.util.kotlin.types.KotlinElement
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Keeps the first element accepted by the predicate and stops the traversal once one is found.
class FirstMatchIterator(
    val predicate: Function1<KotlinElement?, Boolean?>,
    val found: Ref.ObjectRef<KotlinElement?>
) : ListConverter() {
    override fun accept(current: KotlinElement) {
        // The predicate result is cast to Boolean, so a null result throws. Later matches never
        // overwrite the first one.
        if (found.element == null && predicate.invoke(current) as Boolean) {
            found.element = current
        }
    }

    /**
     * Traversal stops as soon as a match is stored.
     */
    override fun shouldContinue(current: KotlinElement): Boolean {
        return found.element == null
    }

    /**
     * Null when no element matched.
     */
    override fun result(): KotlinElement? {
        return found.element
    }
}
