// Stand-in for a navigation back-stack entry under its R8 name (not in the served library): the route it shows.
package androidx.navigation

open class P_2(@JvmField val route: String? = null)
