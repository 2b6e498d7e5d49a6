// Stand-in for the Firebase component provider (renamed internal): hands out its component.
package providers

fun interface ProviderHolder {
    fun get(): Any?
}
