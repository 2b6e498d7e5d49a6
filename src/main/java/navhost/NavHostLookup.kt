package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller that hosts a fragment, with the back step the screens take. */
object NavHostLookup {
    @JvmStatic
    fun findController(fragment: Fragment): Controller = Controller(NavHostFragment.findNavController(fragment))

    class Controller(val navController: NavController) {
        fun popBack(): Boolean = navController.popBackStack()
    }
}
