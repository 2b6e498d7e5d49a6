// Stand-ins for Firebase's deferred components (the form the code implements): a provider of a component that may arrive later, and the handler told when it does.
package deferred

fun interface ProviderHolder {
    fun get(): Any?
}

interface ProviderCallback {
    fun handle(provider: ProviderHolder)
}
