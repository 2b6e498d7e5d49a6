// Stand-ins for the remember-me module's R8-named factory steps (its dependency graph's lambdas, not in the project):
// each builds nothing here and gives the inputs it was handed.
package com.garvatro.components.rememberme

object Q0_2 {
    @JvmStatic
    fun a(component: Any?, entry: Any?, country: Any?): Any? = country
}

object V1 {
    @JvmStatic
    fun a(item: Any?, metadata: Any?, byId: Map<*, *>): Any? = byId
}

object X0_2 {
    @JvmStatic
    fun a(useCase: Any?, repository: Any?, extras: Any?): Any? = repository
}

object r0_2 {
    @JvmStatic
    fun a(component: Any?, repository: Any?, extras: Any?): Any? = repository
}
