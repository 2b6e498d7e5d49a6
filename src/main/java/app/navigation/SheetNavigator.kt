package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** A navigator of bottom sheets; b is its navigator state (the back stack and the transitions). */
abstract class SheetNavigator : Navigator<NavDestination>() {
    fun b(): NavigatorState = state
}
