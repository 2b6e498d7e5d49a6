// Stand-in for a dependency-injection library's provider (renamed): gives an instance when asked.
package provider

fun interface Provider {
    fun get(): Any?
}
