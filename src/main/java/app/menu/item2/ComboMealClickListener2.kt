/*
 * Click handler for the combo meal screen with two roles picked by type: 0 advances the step pager
 * only when the current page is complete, and any other type submits the meal to the cart. The
 * next path maps the pager's current index into the activity's pendingSelections to find which
 * page is showing. The submit path blocks touches and shows a loading overlay. It starts the cart
 * work on the presenter's background dispatcher, then posts onCartRequestSent to the main thread
 * without waiting for that work.
 */
package app.menu.item2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cart.AppPrefs
import bindings.ComboItemBinding2
import com.ixravel.combo.ComboMealActivity
import com.ixravel.firebase.FirebaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pages.PageEntry

class ComboMealClickListener2(
    val binding: ComboItemBinding2,
    val activity: ComboMealActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val currentPage = binding.viewPager.currentItem
                val presenter = activity.presenter
                val pendingSelections = activity.pendingSelections
                if (presenter != null) {
                    // This relies on pendingSelections being filled in pager order, so index
                    // currentPage names the page on screen.
                    val currentPageEntry = pendingSelections[currentPage] as PageEntry

                    if (currentPageEntry.page is ComboSizeFragment) {
                        val item = presenter.menuItem ?: return
                        // The size page passes once at least one size modifier item is selected;
                        // with none selected the click does nothing.
                        if (!item.getSizes().getModifierItems().none { it.attributes.isSelected }) {
                            binding.viewPager.setCurrentItem(currentPage + 1, true)
                        }
                    } else {
                        // On component pages the entry's position is the component index, and that
                        // index is what isComponentValid checks.
                        val selectedOptionId = currentPageEntry.position
                        if (presenter.isComponentValid(selectedOptionId)) {
                            binding.viewPager.setCurrentItem(currentPage + 1, true)
                        }
                    }
                }
            }
            else -> {
                // In menu-only mode nothing is submitted and no overlay appears; the user sees the
                // translated message, or the English fallback text.
                if (AppPrefs.getInstance().getConfig().attributes.menuOnly) {
                    val msg = AppPrefs.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment")
                    activity.showMessage(msg)
                } else {
                    val commonContent = activity.binding
                    if (commonContent != null) {
                        // touchBlocked and the overlay are set only when the binding exists, but
                        // the cart request below is sent either way.
                        activity.touchBlocked = true
                        commonContent.loadingOverlay.visibility = View.VISIBLE
                    }

                    // There are three cases. A non-promo item with cartItemPosition >= 0 updates
                    // that cart line, and one with a negative position is added as new. A promo
                    // always updates with the flag true, at whatever position is stored.
                    if (!activity.isPromo) {
                        val position = activity.cartItemPosition
                        if (position >= 0) {
                            val presenter = activity.presenter
                            if (presenter != null && presenter.menuItem != null) {
                                GlobalScope.launch(presenter.dispatchers.background()) {
                                    presenter.updateCartItem(false, position)
                                }
                            }
                        } else {
                            val presenter = activity.presenter
                            if (presenter != null) {
                                GlobalScope.launch(presenter.dispatchers.background()) {
                                    presenter.addToCart()
                                }
                            }
                        }
                    } else {
                        val presenter = activity.presenter
                        if (presenter != null) {
                            val position = activity.cartItemPosition
                            if (presenter.menuItem != null) {
                                GlobalScope.launch(presenter.dispatchers.background()) {
                                    presenter.updateCartItem(true, position)
                                }
                            }
                        }
                    }
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.onCartRequestSent()
                    }
                }
            }
        }
    }
}
