/*
 * Handles taps on the authentication form, with the constructor's action code choosing the
 * behaviour: 0 opens the forgot-password dialog, 1 moves from sign-in to the guest screen, and any
 * other value asks the host AuthFragment to reload its initial data. It reads and writes state
 * held on AuthFormFragment (presenter, forgotPasswordDialog, firstResume, listener), so that
 * fragment must be attached and its listener set before a click arrives.
 */
package app.auth.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph
import app.compose.lambdas.FragmentLambda
import app.sections.AppHelper
import com.ixravel.R
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.ForgotPasswordDialogFragment
import util.AssetJsonLoader

class AuthClickListener(private val fragment: AuthFormFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val authentication = fragment.presenter
                // The dialog is kept on the fragment so it stays reachable later, and it is given
                // the form's presenter before it is shown in the child fragment manager.
                fragment.forgotPasswordDialog = ForgotPasswordDialogFragment()
                fragment.forgotPasswordDialog?.presenter = authentication
                fragment.forgotPasswordDialog?.show(
                    fragment.childFragmentManager,
                    "ForgotPasswordDialogFragment"
                )
            }
            1 -> {
                fragment.firstResume = true

                // Throws if listener is null or is not an AuthFragment; the else branch makes the
                // same cast.
                val pendingListener = fragment.listener!! as AuthFragment
                AssetJsonLoader.load(pendingListener, FragmentLambda(pendingListener, 7))
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(pendingListener)
                val args = pendingListener.viewModel.checkout

                // Navigate only when the action exists here and its target is in the graph
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        // navigate() throws IllegalArgumentException for an action the current
                        // destination does not know, so the action is looked up first and nothing
                        // happens when it is absent.
                        val action = destination.getAction(R.id.action_SignInFragment_to_GuestFragment)
                        if (action != null) {
                            val destinationId = action.destinationId
                            // A destination that is itself a graph is searched directly; otherwise
                            // its parent graph is searched for the action's target.
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null &&
                                graph.findNode(destinationId) != null
                            ) {
                                // The checkout flag travels under the key "checkout", which
                                // GuestFragmentArgs.fromBundle reads back.
                                navController.navigate(R.id.action_SignInFragment_to_GuestFragment, Bundle().apply {
                                    putBoolean("checkout", args)
                                }, null)
                            }
                        }
                    }
                }
            }
            else -> (fragment.listener!! as AuthFragment).loadInitialData()
        }
    }
}
