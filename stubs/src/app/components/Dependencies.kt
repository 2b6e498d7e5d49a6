// Stand-ins for the Firebase component registry types under renamed names.
package app.components

interface DependencyContainer {
    fun get(type: Class<*>): Any?
}

interface DependencyFactory {
    fun collectAppInfo(p: DependencyContainer): Any?
}

class DependencyRegistration(@JvmField val factory: DependencyFactory)
