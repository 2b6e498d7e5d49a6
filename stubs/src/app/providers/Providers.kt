// Stand-ins for the measurement connector's provider types (renamed).
package app.providers

fun interface ProviderHolder {
    fun get(): Any?
}

interface ProviderListener {
    fun forwardEvent(holder: ProviderHolder)
}
