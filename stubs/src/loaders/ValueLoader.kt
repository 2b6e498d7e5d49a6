// Stand-in for a loader library's source (renamed internal, not served): produces a value.
package loaders

fun interface ValueLoader {
    fun load(): Any?
}
