/*
 * Handles a click on a navigation control. Action 0 goes back, and any other action opens the cart
 * unless the application is set to menuOnly. The cart route depends on the activity's
 * selectedNavigationId, which picks both the navigation action and its arguments, and an id that
 * matches no case does nothing. Every route goes through navigateIfAvailable, which checks the
 * current destination before it calls navigate and only then builds the argument bundle.
 */
package app.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.base.DateFormatter
import app.bundles.BundleBuilder
import app.cart.AppPrefs
import app.fenvafen.nav.FeatureFlags
import app.primarytab.PrimaryTabArgsFactory
import app.secondarytab.SecondaryTabArgsFactory
import com.ixravel.R
import com.ixravel.main.NavigationActivity
import java.util.Collections
import java.util.HashSet

/**
 * The action value is fixed when the listener is created, so one instance takes the same branch on
 * every click.
 */
class NavigationClickListener(private val action: Int, private val activity: NavigationActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            else -> {
                if (!AppPrefs.getInstance().application.attributes.menuOnly) {
                    if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.currentKey())) {
                        val tracker = DateFormatter.tracker
                        if (tracker != null && !tracker.isDisabled()) {
                            tracker.track(null, "view_cart")
                        }
                    }
                    // The first two cases pass tab arguments from PrimaryTabArgsFactory or
                    // SecondaryTabArgsFactory, created with 3. The remaining five cases pass
                    // isBranchPreselected read from AppPrefs and set isFromPromotions to false.
                    when (activity.selectedNavigationId) {
                        2131363187 -> {
                            val controller = activity.navController
                            val tabArgs = PrimaryTabArgsFactory.create(3)
                            // toBundle runs inside the lambda, so the bundle is built only when
                            // the action is available.
                            navigateIfAvailable(controller, R.id.action_open_cart_link) { tabArgs.toBundle() }
                        }
                        2131363188 -> {
                            val controller = activity.navController
                            val tabArgs = SecondaryTabArgsFactory.create(3)
                            navigateIfAvailable(controller, R.id.action_open_cart_route) { tabArgs.toBundle() }
                        }
                        2131363189 -> {
                            val controller = activity.navController
                            // isBranchPreselected is read on each click, so a change in AppPrefs
                            // is picked up the next time the cart opens.
                            val isBranchPreselected = AppPrefs.getInstance().isPreselectedBranch
                            navigateIfAvailable(controller, R.id.action_open_cart_2) {
                                BundleBuilder.ofBooleans(
                                    "isBranchPreselected",
                                    "isFromPromotions",
                                    isBranchPreselected,
                                    false
                                )
                            }
                        }
                        R.id.categoryFragment -> {
                            val controller = activity.navController
                            val isBranchPreselected = AppPrefs.getInstance().isPreselectedBranch
                            navigateIfAvailable(controller, R.id.action_new_menu_to_cart) {
                                BundleBuilder.ofBooleans(
                                    "isBranchPreselected",
                                    "isFromPromotions",
                                    isBranchPreselected,
                                    false
                                )
                            }
                        }
                        R.id.vendorsFragment -> {
                            val controller = activity.navController
                            val isBranchPreselected = AppPrefs.getInstance().isPreselectedBranch
                            navigateIfAvailable(controller, R.id.action_main_home_to_cart) {
                                BundleBuilder.ofBooleans(
                                    "isBranchPreselected",
                                    "isFromPromotions",
                                    isBranchPreselected,
                                    false
                                )
                            }
                        }
                        R.id.navigation_item -> {
                            val controller = activity.navController
                            val isBranchPreselected = AppPrefs.getInstance().isPreselectedBranch
                            navigateIfAvailable(controller, R.id.action_item_to_cart) {
                                BundleBuilder.ofBooleans(
                                    "isBranchPreselected",
                                    "isFromPromotions",
                                    isBranchPreselected,
                                    false
                                )
                            }
                        }
                        R.id.popularNowFragment -> {
                            val controller = activity.navController
                            val isBranchPreselected = AppPrefs.getInstance().isPreselectedBranch
                            navigateIfAvailable(controller, R.id.action_open_cart_3) {
                                BundleBuilder.ofBooleans(
                                    "isBranchPreselected",
                                    "isFromPromotions",
                                    isBranchPreselected,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Navigates only when the current destination has the action and its target can be found.
    private inline fun navigateIfAvailable(controller: NavController, actionId: Int, args: () -> Bundle) {
        // A null current destination or a missing action ends the call without navigating, because
        // navigate rejects an action that the current destination does not define.
        val current = controller.currentDestination ?: return
        val navAction = current.getAction(actionId) ?: return
        val destinationId = navAction.destinationId
        // A NavGraph destination is searched as its own graph, and any other destination is looked
        // up through its parent graph. Example: from a fragment inside the main graph, findNode
        // runs on that graph for the action's destinationId.
        val graph = if (current is NavGraph) current else current.parent
        // A destinationId of 0 means the action names no target, so it is skipped as well.
        if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
            // args is evaluated only here, so a skipped navigation never builds a bundle. The
            // navOptions are passed as null, which leaves the action's own options in place.
            controller.navigate(actionId, args(), null)
        }
    }
}
