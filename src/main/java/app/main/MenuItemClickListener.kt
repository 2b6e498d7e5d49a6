/*
 * Turns a tap on a menu, drawer or toolbar item into one app action, chosen by the integer
 * actionId the listener was built with. Every branch works through the MainActivity it holds: its
 * drawer and toolbar bindings, its NavController, its result launcher and its open helpers, plus
 * settings read from the AppPrefs singleton. A branch either navigates inside the main navigation
 * graph, opens a dialog, starts another activity or an external app, or restarts the app through
 * the splash screen after changing the stored mode key. The listener keeps no state of its own, so
 * repeated clicks simply repeat the action.
 */
package app.main

import tracking.EventTracker as AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.ixravel.R
import com.ixravel.account.views.AccountActivity
import com.ixravel.auth.views.AuthActivity
import com.ixravel.browser.BrowserActivity
import com.ixravel.country.SupportedCountry
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.loyalty.LoyaltyActivity
import com.ixravel.main.MainActivity
import com.ixravel.splash.SplashActivity
import config.FeatureFlags
import dialogs.MenuDialogFragment
import app.analytics.util.NumberFormatter
import images.ViewBindings
import java.util.Collections
import app.cart.AppPrefs
import tracking.DateFormatter
import transitions.Transitions

/**
 * Click listener bound to one fixed actionId; the same class serves every menu entry, and the id
 * alone picks the behaviour in onClick.
 */
class MenuItemClickListener(
    val activity: MainActivity,
    val actionId: Int
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Dispatch on the id given at construction; the clicked view v is never read, so any view
        // can carry this listener. Ids 0 to 22 have their own branches, and every other value
        // falls into else.
        when (actionId) {
            // Opens the menu dialog after closing the drawer, so the dialog is not shown over an
            // open drawer.
            0 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()
                val fragment = MenuDialogFragment()
                // The class name is used as the fragment tag, so the dialog can be found in the
                // fragment manager by that name.
                fragment.show(activity.supportFragmentManager, MenuDialogFragment::class.java.name)
            }

            1 -> {
                // Before the drawer opens, the flag view in the drawer header is refreshed from
                // the saved country; with no saved country or an empty image URL the old image
                // stays.
                val country: SupportedCountry? = AppPrefs.getInstance().country
                if (country != null) {
                    val imageUrl = country.imageUrl!!
                    if (imageUrl.isNotEmpty()) {
                        ViewBindings.loadImage(
                            activity.binding.menu.flag,
                            imageUrl
                        )
                    }
                }
                // Open the drawer.
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            2 -> {
                // Back Button
                activity.onBackPressed()
            }
            // The cart opens only when the application is not set to menu-only.
            3 -> {
                if (AppPrefs.getInstance().application.attributes.menuOnly.not()) {
                    activity.openCart()
                }
            }
            // Opening notifications first clears the unread count and hides the toolbar badge, so
            // the badge does not keep showing after the user has seen the list. The branch does
            // nothing unless the notification center is enabled.
            4 -> {
                if (AppPrefs.getInstance().concept.isNotificationCenterEnabled) {
                    activity.notificationCount = 0
                    activity.binding.toolbar.apply {
                        notificationBadge.text = null
                        notificationBadge.visibility = View.GONE
                    }
                    activity.openNotifications()
                }
            }
            // Two home designs use separate graphs with differently named action ids (with and
            // without the trailing underscore); isDefaultHomeDesign picks which id to navigate
            // with.
            5 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()
                // Navigate only when the action's destination exists in the current graph.
                if (activity.isDefaultHomeDesign) {
                    val navController: NavController = activity.navController
                    val bundle = Bundle()
                    val currentDestination: NavDestination? = navController.currentDestination
                    if (currentDestination != null) {
                        // getAction returns null when the current destination has no action with
                        // this id, and then the tap only closes the drawer. Checking first avoids
                        // the exception NavController.navigate throws for an unknown action.
                        val action = currentDestination.getAction(R.id.CategoriesFragment)
                        if (action != null) {
                            val destinationId = action.destinationId
                            // A NavGraph destination is searched directly; any other destination
                            // is looked up in its parent graph. A destination id of 0 means the
                            // action has no target and is also skipped.
                            val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.CategoriesFragment, bundle, null)
                            }
                        }
                    }
                } else {
                    val navController: NavController = activity.navController
                    val bundle = Bundle()
                    val currentDestination: NavDestination? = navController.currentDestination
                    if (currentDestination != null) {
                        val action = currentDestination.getAction(R.id.CategoriesFragment_)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.CategoriesFragment_, bundle, null)
                            }
                        }
                    }
                }
            }

            6 -> {
                try {
                    // The phone number from the concept settings is appended to the WhatsApp send
                    // URL without change. If no app can handle the VIEW intent, startActivity
                    // throws, and the catch opens the WhatsApp store page instead.
                    val url = "https://api.whatsapp.com/send?phone=" + AppPrefs.getInstance().concept.whatsappNumber
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    activity.startActivity(i)
                } catch (e: Exception) {
                    var intent =
                        Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                    activity.startActivity(intent)
                }
            }
            // Ids 7, 8 and 21 all start AuthActivity and differ only in their extras: 7 sends
            // sign_in=false and guest=false, 8 sends guest=true, and 21 sends sign_in=true. Going
            // through resultLauncher returns the result to MainActivity's registered callback.
            7 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()
                activity.resultLauncher.launch(
                    Intent(activity, AuthActivity::class.java).apply {
                        putExtra("sign_in", false)
                        putExtra("guest", false)
                        putExtra("elvetro", false)
                        putExtra("checkout", false)
                    }
                )
            }
            8 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()
                activity.resultLauncher.launch(
                    Intent(activity, AuthActivity::class.java).apply {
                        putExtra("sign_in", false)
                        putExtra("guest", true)
                        putExtra("elvetro", false)
                        putExtra("checkout", false)
                    }
                )
            }

            9 -> {
                activity.openOrderHistory()
            }
            // Loyalty and account screens open as separate activities with the shared enter and
            // exit animations; overridePendingTransition must follow startActivity to apply to
            // that transition.
            10 -> {
                activity.binding.drawerLayout.closeDrawers()
                activity.startActivity(Intent(activity, LoyaltyActivity::class.java))
                activity.overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation())
            }
            11 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()

                // The feedback target depends on feedbackRedirectUrl. If it is an email address, a
                // text/plain SEND intent is addressed to it. Any other non-empty value opens in
                // the in-app browser with a translated "feedback" title. If it is null or empty,
                // the built-in FeedbackActivity opens.
                val callUrl = AppPrefs.getInstance().concept.feedbackRedirectUrl
                var intent: Intent
                if (!callUrl.isNullOrEmpty()) {
                    if (NumberFormatter.isEmail(callUrl)) {
                        intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(callUrl))
                        intent.type = "text/plain"
                    } else {
                        intent = Intent(activity, BrowserActivity::class.java)
                        intent.putExtra(
                            "title",
                            AppPrefs.getInstance().translate("feedback")
                        )
                        intent.putExtra("url", callUrl)
                    }
                } else {
                    intent = Intent(activity, FeedbackActivity::class.java)
                }
                // The chooser wraps only the email case, so the user picks a mail app; the browser
                // and feedback intents target this app's own activities and start directly.
                if (callUrl != null && NumberFormatter.isEmail(callUrl)) {
                    activity.startActivity(Intent.createChooser(intent, "Select your Email app"))
                } else {
                    activity.startActivity(intent)
                }
            }
            // Same badge reset as id 4, but without the notification-center check, and it also
            // closes the drawer before opening the list.
            12 -> {
                activity.notificationCount = 0
                activity.binding.toolbar.apply {
                    notificationBadge.text = null
                    notificationBadge.visibility = View.GONE
                }
                activity.binding.drawerLayout.closeDrawers()
                activity.openNotifications()
            }
            13 -> {
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrent())) {
                    val tracker: AnalyticsTracker? = DateFormatter.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(null, "view_account")
                    }
                }
                // The account screen opens after the drawer closes, whatever the analytics check
                // above decides.
                activity.binding.drawerLayout.closeDrawers()
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation())
            }
            14 -> {
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrent())) {
                    val tracker: AnalyticsTracker? = DateFormatter.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent(null, "view_favorite_items")
                    }
                }
                // Favorites use the same guarded navigation as categories, with the
                // FavoritesFragment action ids for the two home designs.
                activity.binding.drawerLayout.closeDrawers()
                // Navigate only when the action's destination exists in the current graph.
                if (activity.isDefaultHomeDesign) {
                    val navController: NavController = activity.navController
                    val bundle = Bundle()
                    val currentDestination: NavDestination? = navController.currentDestination
                    if (currentDestination != null) {
                        val action = currentDestination.getAction(R.id.FavoritesFragment)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.FavoritesFragment, bundle, null)
                            }
                        }
                    }
                } else {
                    val navController: NavController = activity.navController
                    val bundle = Bundle()
                    val currentDestination: NavDestination? = navController.currentDestination
                    if (currentDestination != null) {
                        val action = currentDestination.getAction(R.id.FavoritesFragment_)
                        if (action != null) {
                            val destinationId = action.destinationId
                            val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.FavoritesFragment_, bundle, null)
                            }
                        }
                    }
                }
            }
            // Ids 15 to 19 each pass one social or website link from the concept settings to
            // activity.openUrl; what happens with an empty link depends on that method.
            15 -> {
                activity.openUrl(AppPrefs.getInstance().concept.facebookLink)
            }
            16 -> {
                activity.openUrl(AppPrefs.getInstance().concept.twitterLink)
            }
            17 -> {
                activity.openUrl(AppPrefs.getInstance().concept.instagramLink)
            }
            18 -> {
                activity.openUrl(AppPrefs.getInstance().concept.youtubeLink)
            }
            19 -> {
                activity.openUrl(AppPrefs.getInstance().concept.websiteLink)
            }
            // Shares a fixed subject and store link as plain text through a chooser. Any exception
            // is only printed, so a failed share leaves the screen unchanged.
            20 -> {
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Example Brand"
                    )
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.app\n\n"
                    )
                    activity.startActivity(Intent.createChooser(sendIntent, "Select One"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            21 -> {
                // Close the drawer.
                activity.binding.drawerLayout.closeDrawers()
                activity.resultLauncher.launch(
                    Intent(activity, AuthActivity::class.java).apply {
                        putExtra("sign_in", true)
                        putExtra("guest", false)
                        putExtra("elvetro", false)
                        putExtra("checkout", false)
                    }
                )
            }
            // Ids 22 and the else branch switch between two app modes. Id 22 acts only while
            // isAlternateMode is true, storing modeKey 1. Every other id acts only while it is
            // false, storing modeKey 2. In both cases the change takes effect by starting
            // SplashActivity again and finishing this activity, so the old screen does not remain
            // on the back stack.
            22 -> {
                activity.binding.drawerLayout.closeDrawers()
                if (activity.isAlternateMode) {
                    AppPrefs.getInstance().modeKey = 1
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                    activity.finish()
                } else {
                    activity.binding.drawerLayout.closeDrawers()
                }
            }
            else -> {
                // Reached for any id not matched above, including negative values, so an
                // unexpected id can trigger a mode switch and restart.
                activity.binding.drawerLayout.closeDrawers()
                if (activity.isAlternateMode.not()) {
                    AppPrefs.getInstance().modeKey = 2
                    activity.startActivity(Intent(activity, SplashActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
