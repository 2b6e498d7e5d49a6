// Adapters: Firebase components' container (p_2) and factory (d_2) under their obfuscated names, on the real
// com.google.firebase.components types: a() gets a component, c() the set of one type, d() its provider.
package t6

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Provider

interface p_2 : ComponentContainer {
    fun <T> a(type: Class<T>): T = get(type)

    fun <T> c(type: Class<T>): Set<T> = setOf(type)

    fun <T> d(type: Class<T>): Provider<T> = getProvider(type)
}

interface d_2 : ComponentFactory<Any> {
    fun c(component: p_2): Any

    override fun create(container: ComponentContainer): Any =
        c(container as? p_2 ?: object : p_2, ComponentContainer by container {})
}
