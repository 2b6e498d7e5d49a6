// Stand-in for AndroidX's back-navigation handler of a window (an R8-named activity internal): told when the system
// back gesture completes.
package app.navigation.backnav

fun interface BackNavigationHandler {
    fun handleBackInvoked()
}
