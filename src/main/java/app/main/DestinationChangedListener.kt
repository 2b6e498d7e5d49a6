/*
 * Sets toolbar, app bar and drawer state each time the navigation controller reaches a new
 * destination, for one of three host activities chosen by the constructor mode. Mode 0 casts the
 * host to MainActivity, mode 1 to NavigationActivity, and any other value to CountriesActivity, so
 * a mode that does not match the activity throws a ClassCastException on the first navigation.
 * Both toolbar branches first dismiss dialogs and reset shared flags, then apply rules for each
 * destination. Later writes overwrite earlier ones, so the order of the visibility assignments
 * decides what the user finally sees. The last branch passes every argument on to a static handler
 * on CountriesActivity.
 */
package app.main

import com.ixravel.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.UserSession
import app.sections.AppHelper
import com.ixravel.base.BaseActivity
import com.ixravel.country.CountriesActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class DestinationChangedListener(private val activity: BaseActivity, private val mode: Int) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (mode) {
            0 -> {
                val selectedActivity = activity as MainActivity
                selectedActivity.dismissDialogs()

                // The stored id still holds the previous destination at this point, so sign-in
                // views are refreshed only when leaving sign-in or sign-up. It must be read before
                // the next assignment overwrites it.
                if (selectedActivity.id == R.id.signInFragment || selectedActivity.id == R.id.signUpFragment) {
                    selectedActivity.updateSignInViews()
                }

                selectedActivity.id = destination.id

                // Sign-in and sign-up collapse the app bar to zero height, and every other
                // destination restores wrap-content. The params are assigned back to the view so
                // it lays out again at the new height.
                val layout = selectedActivity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

                if (destination.id == R.id.signInFragment || destination.id == R.id.signUpFragment) {
                    layout.height = 0
                } else {
                    layout.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                selectedActivity.binding.appBar.layoutParams = layout

                // Brand, help and search are reset here before the destination rules run, and
                // nothing later in this branch turns them back on.
                selectedActivity.setBrandButtonVisible(false)
                selectedActivity.setHelpVisible(false)
                selectedActivity.setSearchVisible(false)

                val toolbarBinding = selectedActivity.binding.toolbar

                // Home locks the drawer closed and leaves the menu and cart buttons as they were.
                // Category and order-type unlock the drawer and show the menu button in place of
                // the cart button.
                when (destination.id) {
                    R.id.homeFragment -> {
                        selectedActivity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }

                    R.id.categoryFragment, R.id.orderTypeFragment -> {
                        selectedActivity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        toolbarBinding.menuButton.visibility = View.VISIBLE
                        toolbarBinding.cartButton.visibility = View.GONE
                        selectedActivity.updateNotificationBadge()
                    }

                    R.id.vendorsFragment -> {
                        // On vendors, the default home design gets an unlocked drawer and the menu
                        // button. The other design locks the drawer and shows the cart button
                        // instead.
                        selectedActivity.binding.drawerLayout.setDrawerLockMode(if (selectedActivity.isDefaultHomeDesign) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        toolbarBinding.menuButton.visibility =
                            if (selectedActivity.isDefaultHomeDesign) View.VISIBLE else View.GONE
                        toolbarBinding.cartButton.visibility =
                            if (selectedActivity.isDefaultHomeDesign) View.GONE else View.VISIBLE
                        selectedActivity.updateNotificationBadge()
                    }

                    else -> {
                        selectedActivity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        toolbarBinding.menuButton.visibility = View.GONE

                        // On the cart destination itself the cart button is left as it was. The
                        // button is hidden on order-complete, account and customer service. On
                        // address it is hidden only while a checkout is pending, and reaching
                        // address in that state clears the flag, so a later visit to address shows
                        // the button again.
                        if (destination.id != R.id.navigation_cart) {
                            if (destination.id == R.id.navigation_address && selectedActivity.checkoutPending ||
                                destination.id == R.id.orderCompleteFragment || destination.id == R.id.accountFragment || destination.id == R.id.customerServiceFragment
                            ) {
                                selectedActivity.checkoutPending = false
                                toolbarBinding.cartButton.visibility = View.GONE
                            } else {
                                toolbarBinding.cartButton.visibility = View.VISIBLE
                            }
                        }

                        // Only this fallback branch hides the notification button; home, category,
                        // order-type and vendors leave it as it was.
                        toolbarBinding.notificationButton.visibility = View.GONE
                    }
                }

                // Help is visible only on order-complete, account and customer service, the same
                // screens that hide the cart button above.
                toolbarBinding.helpButton.visibility =
                    if (destination.id == R.id.orderCompleteFragment || destination.id == R.id.accountFragment || destination.id == R.id.customerServiceFragment) View.VISIBLE else View.GONE
                // Titles are upper-cased everywhere except the brand combo screen. Home keeps
                // whatever title text it already had, while every other destination shows its
                // translated navigation label.
                toolbarBinding.titleText.isAllCaps =
                    destination.id != R.id.brandComboFragment
                if (destination.id != R.id.homeFragment) {
                    toolbarBinding.titleText.text =
                        AppPrefs.getInstance().translate(destination.label.toString())
                }
                // The destinations listed here, some given as raw numeric ids, hide the cart icon.
                // Any other destination shows the icon and refreshes its badge.
                when (destination.id) {
                    R.id.navigation_menu, 2131363184, R.id.navigation_cart, R.id.homeFragment, R.id.customerServiceFragment, R.id.categoryFragment, R.id.vendorsFragment, R.id.navigation_elvetro, R.id.brandComboFragment, 2131363199, R.id.navigation_address, R.id.orderCompleteFragment, R.id.navigation_payment, 2131363204, 2131363208 -> {
                        toolbarBinding.cartIcon.visibility = View.GONE
                    }

                    else -> {
                        toolbarBinding.cartIcon.visibility = View.VISIBLE
                        selectedActivity.updateCartBadge()
                    }
                }
                // Search and footer always end hidden in this mode, whatever the branches above
                // did.
                toolbarBinding.searchButton.visibility = View.GONE
                toolbarBinding.footerView.visibility = View.GONE
            }

            1 -> {
                val selectedActivity = activity as NavigationActivity
                selectedActivity.dismissDialogs()

                // The id is stored before any of the checks below, so later comparisons against
                // selectedNavigationId see the new destination, not the previous one.
                selectedActivity.selectedNavigationId = destination.id

                if (destination.id == R.id.signInFragment || destination.id == R.id.signUpFragment) {
                    AppHelper.hide(selectedActivity.binding.toolbar.brandLogo)
                } else {
                    AppHelper.show(selectedActivity.binding.toolbar.brandLogo)
                }

                // Title, footer and banner are reset first, and this branch never shows them
                // again.
                selectedActivity.setTitleVisible(false)
                selectedActivity.setFooterVisible(false)
                selectedActivity.setBannerVisible(false)

                val toolbarBinding = selectedActivity.binding.toolbar

                // Unlike mode 0, home is not excluded here, so every destination, home included,
                // gets its translated label as the title.
                toolbarBinding.titleText.text =
                    AppPrefs.getInstance().translate(destination.label.toString())
                toolbarBinding.titleText.isAllCaps =
                    destination.id != R.id.brandComboFragment

                toolbarBinding.menuButton.visibility = View.GONE

                // This follows the same cart-button rule as mode 0 but has no pending-checkout
                // case. On the cart destination the button keeps its state.
                if (destination.id != R.id.navigation_cart) {
                    when (destination.id) {
                        R.id.orderCompleteFragment, R.id.accountFragment, R.id.customerServiceFragment -> {
                            AppHelper.hide(toolbarBinding.cartButton)
                        }

                        else -> {
                            AppHelper.show(toolbarBinding.cartButton)
                        }
                    }
                }

                // The notification button appears only on vendors, for a logged-in user whose
                // concept has the notification center enabled. The badge shows the count when it
                // is above zero, so 3 shows "3", and 0 hides it. The profile reload runs only when
                // the activity helper is not null.
                if (destination.id == R.id.vendorsFragment) {
                    if (UserSession.current().isLoggedIn && AppPrefs.getInstance().concept.isNotificationCenterEnabled) {
                        if (selectedActivity.selectedNavigationId == R.id.categoryFragment || selectedActivity.selectedNavigationId == R.id.vendorsFragment) {
                            toolbarBinding.notificationButton.visibility = View.VISIBLE
                            toolbarBinding.notificationIcon.visibility = View.VISIBLE
                            if (AppPrefs.getInstance().concept.isNotificationCenterEnabled) {
                                if (selectedActivity.badgeCount > 0) {
                                    toolbarBinding.notificationBadge.text =
                                        selectedActivity.badgeCount.toString()
                                    toolbarBinding.notificationBadge.visibility = View.VISIBLE
                                } else {
                                    toolbarBinding.notificationBadge.visibility = View.GONE
                                }
                                selectedActivity.activityHelper?.loadProfile()
                            }
                            toolbarBinding.cartIcon.visibility = View.GONE
                            toolbarBinding.searchButton.visibility = View.GONE
                        } else {
                            toolbarBinding.notificationButton.visibility = View.GONE
                        }
                    } else {
                        // A logged-out user or a disabled notification center hides both the
                        // button and its badge. On other destinations only the button is hidden.
                        toolbarBinding.notificationButton.visibility = View.GONE
                        toolbarBinding.notificationBadge.visibility = View.GONE
                    }
                } else {
                    AppHelper.hide(toolbarBinding.notificationButton)
                }

                toolbarBinding.helpButton.visibility =
                    if (destination.id == R.id.orderCompleteFragment || destination.id == R.id.accountFragment || destination.id == R.id.customerServiceFragment) View.VISIBLE else View.GONE
                // This list matches mode 0's except that it has no payment entry and one fewer raw
                // id. Destinations not listed show the cart icon, with a badge taken from the
                // current cart quantity.
                when (destination.id) {
                    R.id.navigation_menu, R.id.customerServiceFragment, R.id.categoryFragment, R.id.vendorsFragment, 2131363208, 2131363184, R.id.navigation_cart, R.id.homeFragment, R.id.navigation_elvetro, R.id.brandComboFragment, 2131363199, R.id.navigation_address, R.id.orderCompleteFragment -> {
                        AppHelper.hide(toolbarBinding.cartIcon)
                    }

                    else -> {
                        AppHelper.show(toolbarBinding.cartIcon)
                        selectedActivity.showBadge(CartStore.getCartQuantity())
                    }
                }
                AppHelper.hide(toolbarBinding.searchButton)
                AppHelper.hide(toolbarBinding.footerView)
            }

            else -> {
                // Every mode other than 0 and 1 is treated as the countries screen.
                val selectedActivity = activity as CountriesActivity
                CountriesActivity.onNavigationDestinationChanged(
                    selectedActivity,
                    controller,
                    destination,
                    arguments
                )
            }
        }
    }
}
