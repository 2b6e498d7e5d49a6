// Stand-in for kotlin-reflect's graph-walk node handler (a renamed internal): told of each element, tells whether the
// walk goes on, and gives the walk's result.
package app.util.kotlin.collections

import app.util.kotlin.types.KotlinElement

abstract class ListConverter {
    abstract fun accept(current: KotlinElement)

    abstract fun shouldContinue(current: KotlinElement): Boolean

    abstract fun result(): KotlinElement?
}
