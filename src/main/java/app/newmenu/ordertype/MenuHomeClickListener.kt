/*
 * Turns taps on the menu home screen into actions, and the integer clickType given at construction
 * picks one branch of onClick. Most branches navigate with the fragment's NavController behind one
 * repeated check: resolve the action on the current destination, then navigate. Other branches
 * launch NavigationActivity, FeedbackActivity, BrowserActivity or an email chooser, or show and
 * hide the search bar views in the fragment's binding. The orders and account branches check
 * UserSession first. For a guest, they register a MenuHomeResultListener before opening sign-in,
 * so the result of that screen is handled by the listener's matching branch.
 */
package app.newmenu.ordertype

import navigation.NavigationUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph
import app.cart.AppPrefs
import app.cart.UserSession
import app.analytics.util.NumberFormatter
import app.sections.AppHelper
import analytics.AnalyticsHolder as AppTracker
import flags.FeatureFlags
import ui.ViewUtils
import utils.AssetJsonLoader
import transitions.ScreenTransitions
import com.google.gson.Gson
import com.ixravel.R
import com.ixravel.browser.BrowserActivity
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.OrderType

/**
 * fragment supplies the views, presenter, activity and NavController that every branch uses.
 * clickType picks the branch, and any value outside 0 to 14 falls through to the branches screen.
 */
class MenuHomeClickListener(val fragment: NewMenuHomePageFragment, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                if (HashSet<Any?>(emptyList()).contains(FeatureFlags.getCurrent())) {
                    val tracker = AppTracker.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(null, "view_menu")
                    }
                }
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    // currentDestination is null until a graph has been set on the controller, and
                    // in that case the tap does nothing.
                    val destination = navController.currentDestination
                    if (destination != null) {
                        // Navigate only when the current destination offers the action and its target is in the graph
                        val action = destination.getAction(R.id.action_home_to_menu)
                        if (action != null) {
                            val destinationId = action.destinationId
                            // The action is looked up on the current destination, but its target
                            // is searched for in a graph. A NavGraph destination is its own graph,
                            // and any other node is searched for in its parent.
                            val graph = if (destination is NavGraph) destination else destination.parent
                            // A destinationId of 0 means the action has no target.
                            // NavController.navigate throws IllegalArgumentException when the
                            // current destination cannot resolve the action, so this check keeps a
                            // tap made while a different destination is current from crashing.
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                val bundle = Bundle()
                                // The menu screen receives an empty category id under
                                // menu_category_id.
                                bundle.putString("menu_category_id", "")
                                // Passing null NavOptions leaves the options declared on the
                                // action itself in effect.
                                navController.navigate(R.id.action_home_to_menu, bundle, null)
                            }
                        }
                    }
                }
            }
            1 -> {
                // When the application attribute menuOnly is set, this tap does nothing.
                if (!AppPrefs.getInstance().getApplication().attributes.menuOnly) {
                    val intent = Intent(fragment.activity, NavigationActivity::class.java)
                    intent.putExtra("navigation", R.id.navigation_menu)
                    // The presenter's locationSelected value is passed on as isBranchPreselected.
                    intent.putExtra("isBranchPreselected", fragment.menuPresenter.locationSelected)
                    fragment.activity?.startActivity(intent)
                }
            }
            2 -> {
                val gson = Gson()
                val presenter = fragment.menuPresenter
                val jsonMenuItems: String =
                    gson.toJson(if (AppPrefs.getCouponCodeForStore() != null) presenter.getStoreItems() else presenter.allItems)
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_popular)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                val bundle = Bundle()
                                // The popular screen receives the whole item list as a single JSON
                                // string under menu_items.
                                bundle.putString("menu_items", jsonMenuItems)
                                navController.navigate(R.id.action_home_to_popular, bundle, null)
                            }
                        }
                    }
                }
            }
            3 -> {
                // If the host activity is not a MainActivity, the cast throws ClassCastException,
                // which the catch logs, and the tap is ignored. A null activity skips the call.
                try {
                    (fragment.activity as MainActivity?)?.openOrderHistory()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val navController = NavigationUtils.findNavController(fragment)
                val bundle = Bundle()
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_review)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_home_to_review, bundle, null)
                            }
                        }
                    }
                }
            }
            5 -> {
                // This acts only while the search layout is shown, and every such tap hides the
                // search and clear icons.
                if (fragment.binding.searchLayout.visibility == View.VISIBLE) {
                    fragment.binding.searchIcon.visibility = View.GONE
                    fragment.binding.clearIcon.visibility = View.GONE
                    // loaded decides whether the bar collapses. With loaded true, this tap only
                    // hides the icons and sets loaded to false, so the next tap collapses the bar.
                    // With loaded false, the bar collapses at once.
                    if (!fragment.loaded) {
                        fragment.binding.searchLayout.visibility = View.GONE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.fadeSearchBar(false)
                        try {
                            // The header animates back to the header_card_width dimension. If the
                            // lookup fails, the error is logged and the animation is skipped,
                            // while the rest of the collapse still runs.
                            fragment.activity?.resources?.getDimensionPixelSize(R.dimen.header_card_width)
                                ?.let { fragment.animateHeader(it, false) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The text is cleared only after the input has been hidden.
                        fragment.binding.searchInput.setText("")
                    }
                    // loaded is reset on every tap made while the layout is visible, whichever
                    // path ran.
                    fragment.loaded = false
                }
            }
            // The search bar opens only when it is not already visible, so repeated taps don't
            // restart the expand animation.
            6 -> if (fragment.binding.searchLayout.visibility != View.VISIBLE) {
                fragment.binding.searchInput.setText("")
                fragment.binding.searchLayout.visibility = View.VISIBLE
                fragment.binding.searchInput.visibility = View.VISIBLE
                // The header expands to the measured width of the search container's parent.
                // getMeasuredWidth returns 0 until that view has been measured.
                val width: Int = (fragment.binding.searchContainer.parent as View).getMeasuredWidth()
                fragment.animateHeader(width, true)
                fragment.fadeSearchBar(true)
            }
            7 -> {
                val navController = NavigationUtils.findNavController(fragment)
                val bundle = Bundle()
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_favorites)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_home_to_favorites, bundle, null)
                            }
                        }
                    }
                }
            }
            8 -> {
                // A logged-in user goes straight to orders and skips sign-in.
                if (UserSession.getInstance().isLoggedIn()) {
                    val navController = NavigationUtils.findNavController(fragment)
                    val bundle = Bundle()
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.action_home_to_orders)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    navController.navigate(R.id.action_home_to_orders, bundle, null)
                                }
                            }
                        }
                    }
                } else {
                    // For a guest, result type 1 is registered before navigating to sign-in. That
                    // listener goes on to orders only when the user is then logged in and the
                    // result bundle carries history set to true.
                    AssetJsonLoader.addFragmentResultListener(fragment, MenuHomeResultListener(fragment, 1))
                    val navController = NavigationUtils.findNavController(fragment)
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.action_home_to_sign_in)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    val bundle = ViewUtils.buildBundle("sign_in", "guest", true, false)
                                    // history true and account false mark this sign-in as opened
                                    // for orders. Branch 12 builds the same bundle with these two
                                    // values swapped.
                                    bundle.putBoolean("history", true)
                                    bundle.putBoolean("account", false)
                                    bundle.putBoolean("elvetro", false)
                                    bundle.putBoolean("checkout", false)
                                    bundle.putBoolean("kuwaitAddress", false)
                                    navController.navigate(R.id.action_home_to_sign_in, bundle, null)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                // FeedbackActivity is the default. It is used as is when feedbackRedirectUrl is
                // null or empty.
                var i = Intent(fragment.activity, FeedbackActivity::class.java)
                var feedbackUrl = AppPrefs.getInstance().getConcept().feedbackRedirectUrl
                if (feedbackUrl != null && feedbackUrl.isNotEmpty()) {
                    // A value that NumberFormatter.isEmail accepts becomes a text/plain
                    // ACTION_SEND intent addressed to it. Any other non-empty value opens in
                    // BrowserActivity with the translated feedback title.
                    if (NumberFormatter.isEmail(feedbackUrl)) {
                        i = Intent(Intent.ACTION_SEND)
                        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackUrl))
                        i.type = "text/plain"
                    } else {
                        i = Intent(fragment.activity, BrowserActivity::class.java)
                        i.putExtra("title", AppPrefs.getInstance().translate("feedback"))
                        i.putExtra("url", feedbackUrl)
                    }
                }
                // Email intents go through a chooser so the user picks the mail app. The other
                // intents are started directly from the fragment.
                if (feedbackUrl != null && NumberFormatter.isEmail(feedbackUrl)) fragment.startActivity(
                    Intent.createChooser(
                        i,
                        "Select your Email app"
                    )
                ) else fragment.startActivity(i)
            }
            10 -> {
                // This branch repeats branch 9 and adds a custom transition after the activity
                // starts.
                var i = Intent(fragment.activity, FeedbackActivity::class.java)
                var feedbackUrl = AppPrefs.getInstance().getConcept().feedbackRedirectUrl
                if (feedbackUrl != null && feedbackUrl.length != 0) {
                    if (NumberFormatter.isEmail(feedbackUrl)) {
                        i = Intent(Intent.ACTION_SEND)
                        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackUrl))
                        i.type = "text/plain"
                    } else {
                        i = Intent(fragment.activity, BrowserActivity::class.java)
                        i.putExtra("title", AppPrefs.getInstance().translate("feedback"))
                        i.putExtra("url", feedbackUrl)
                    }
                }
                if (feedbackUrl != null && NumberFormatter.isEmail(feedbackUrl)) fragment.startActivity(
                    Intent.createChooser(
                        i,
                        "Select your Email app"
                    )
                ) else fragment.startActivity(i)
                // overridePendingTransition has to follow startActivity to apply to that launch.
                // It uses the enter and exit animations from ScreenTransitions.
                fragment.activity?.overridePendingTransition(
                    ScreenTransitions.enterAnim(),
                    ScreenTransitions.exitAnim()
                )
            }
            11 -> {
                fragment.reloadPending = true
                // The reload flag and the store id at the moment of the tap are stored on the
                // fragment before leaving. forceLocation is cleared only when the host is a
                // MainActivity.
                fragment.lastStoreId = AppPrefs.getCouponCodeForStore()
                (fragment.activity as? MainActivity)?.forceLocation = false
                // A saved elvetro car is kept only while the order type is elvetro.
                if (AppPrefs.getInstance().getOrderType() !== OrderType.ELVETRO) {
                    AppPrefs.getInstance().setElvetroCar(null)
                }
                // A null store id is sent as an empty string, so the storeId extra is always a
                // non-null String.
                val storeId: String = AppPrefs.getCouponCodeForStore() ?: ""
                val webViewIntent = Intent(fragment.activity, NavigationActivity::class.java)
                // Opens NavigationActivity on the address screen, with fromCart and checkout both
                // false.
                webViewIntent.putExtra("navigation", R.id.navigation_address)
                webViewIntent.putExtra("fromCart", false)
                webViewIntent.putExtra("checkout", false)
                webViewIntent.putExtra("storeId", storeId)
                fragment.activity?.startActivity(webViewIntent)
            }
            12 -> {
                // A logged-in user goes straight to the account screen.
                if (UserSession.getInstance().isLoggedIn()) {
                    val navController = NavigationUtils.findNavController(fragment)
                    val bundle = Bundle()
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.action_home_to_account)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    navController.navigate(R.id.action_home_to_account, bundle, null)
                                }
                            }
                        }
                    }
                } else {
                    // The guest path registers result type 2, which navigates to account only when
                    // the user is then logged in and the result carries account set to true.
                    AssetJsonLoader.addFragmentResultListener(fragment, MenuHomeResultListener(fragment, 2))
                    val navController = NavigationUtils.findNavController(fragment)
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.action_home_to_sign_in)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    val bundle = ViewUtils.buildBundle("sign_in", "guest", true, false)
                                    // The history and account values are the reverse of branch
                                    // 8's, which routes the sign-in result to the account screen.
                                    bundle.putBoolean("history", false)
                                    bundle.putBoolean("account", true)
                                    bundle.putBoolean("elvetro", false)
                                    bundle.putBoolean("checkout", false)
                                    bundle.putBoolean("kuwaitAddress", false)
                                    navController.navigate(R.id.action_home_to_sign_in, bundle, null)
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                // This branch is identical to branch 1.
                if (!AppPrefs.getInstance().getApplication().attributes.menuOnly) {
                    val intent = Intent(fragment.activity, NavigationActivity::class.java)
                    intent.putExtra("navigation", R.id.navigation_menu)
                    intent.putExtra("isBranchPreselected", fragment.menuPresenter.locationSelected)
                    fragment.activity?.startActivity(intent)
                }
            }
            14 -> {
                // Branch 14 repeats branch 0: the same event check and the same menu navigation
                // with an empty category id.
                if (HashSet<Any?>(emptyList()).contains(FeatureFlags.getCurrent())) {
                    val tracker = AppTracker.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(null, "view_menu")
                    }
                }
                val navController = NavigationUtils.findNavController(fragment)
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_menu)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                val bundle = Bundle()
                                bundle.putString("menu_category_id", "")
                                navController.navigate(R.id.action_home_to_menu, bundle, null)
                            }
                        }
                    }
                }
            }
            else -> {
                // Every clickType not listed above, negatives included, navigates to the branches
                // screen with an empty bundle.
                val navController = NavigationUtils.findNavController(fragment)
                val bundle = Bundle()
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_home_to_branches)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (destination is NavGraph) destination else destination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_home_to_branches, bundle, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
