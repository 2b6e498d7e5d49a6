/*
 * Handles fragment results for the menu home screen as a Function2 of result key and bundle, named
 * through the ComposableContent alias. The key is never read, and resultType, fixed at
 * construction, picks the branch. Every branch first calls AssetJsonLoader.bindLifecycle on the
 * fragment and then acts on the bundle. Type 0 dispatches a content action; type 1 and every other
 * value reopen orders or account after sign-in, using the same current-destination check as
 * MenuHomeClickListener.
 */
package app.newmenu.ordertype

import navigation.NavigationUtils
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavGraph
import app.cart.UserSession
import app.sections.AppHelper
import com.ixravel.R
import utils.AssetJsonLoader
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import kotlin.jvm.functions.Function2 as ComposableContent

class MenuHomeResultListener(val fragment: NewMenuHomePageFragment, val resultType: Int) :
    ComposableContent<String, Bundle, Unit> {

    override fun invoke(key: String, bundle: Bundle) {
        when (resultType) {
            0 -> {
                AssetJsonLoader.bindLifecycle(fragment)
                // A missing action_type does nothing, and types other than the four below are
                // ignored.
                val type: String? = bundle.getString("action_type")
                if (type != null) {
                    when (type) {
                        "category" -> {
                            // category, item and product fall back to an empty string when
                            // action_value is absent. item and product both toggle a favorite.
                            fragment
                                .selectCategory(bundle.getString("action_value") ?: "")
                        }
                        "item" -> {
                            fragment
                                .toggleFavorite(bundle.getString("action_value") ?: "")
                        }
                        "product" -> {
                            fragment
                                .toggleFavorite(bundle.getString("action_value") ?: "")
                        }
                        "url" -> {
                            // A url value is parsed into a Uri and passed to the fragment's
                            // openUri.
                            fragment.openUri(Uri.parse(bundle.getString("action_value")))
                        }
                    }
                }
            }
            1 -> {
                AssetJsonLoader.bindLifecycle(fragment)
                // Navigation needs both a logged-in session and history true in the result bundle,
                // so a missing history key counts as false.
                if (UserSession.getInstance().isLoggedIn() && bundle.containsKey("history") && bundle.getBoolean("history")) {
                    val navController = NavigationUtils.findNavController(fragment)
                    val args = Bundle()
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            // Navigate only when the current destination offers the action and its target is in the graph
                            val action = destination.getAction(R.id.action_home_to_orders)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    navController.navigate(R.id.action_home_to_orders, args, null)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                AssetJsonLoader.bindLifecycle(fragment)
                // Any resultType other than 0 or 1 lands here, including the 2 registered by the
                // account branch of MenuHomeClickListener. This branch needs account true in the
                // result bundle.
                if (UserSession.getInstance().isLoggedIn() && bundle.containsKey("account") && bundle.getBoolean("account")) {
                    val navController = NavigationUtils.findNavController(fragment)
                    val args = Bundle()
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.action_home_to_account)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    navController.navigate(R.id.action_home_to_account, args, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
