/*
 * Keeps the menu screen's header in step with the app bar as it collapses. On each offset change
 * it shows or hides the rewards view and works out a card height between a minimum and a desired
 * size from how far the bar still is from full collapse. It sets the tab cards' alpha to that same
 * fraction and passes the height to the tab container's bottom margin. It then hides the expanded
 * content and turns tabs off once the bar is fully collapsed. The listener keeps no state of its
 * own; it reads and writes the fragment's fields and views directly.
 */
package app.newmenu.ordertype

import android.view.View
import app.R
import app.cart.AppPrefs
import app.cart.UserSession
import app.constants.CardConstants
import com.google.android.material.appbar.AppBarLayout
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.PaymentType

/**
 * App bar offset listener.
 */
class AppBarOffsetListener(private val fragment: NewMenuFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        try {
            val totalScrollRange = Math.abs(appBarLayout.totalScrollRange)
            val absOffset = Math.abs(offset)

            try {
                val baseActivity = fragment.activity
                if (baseActivity != null) {
                    // The bar is fully collapsed exactly when the offset equals the negated scroll
                    // range, and the rewards view is then made INVISIBLE, which keeps its layout
                    // space.
                    if (offset == -appBarLayout.totalScrollRange) {
                        if (fragment.binding.rewardsView != null && fragment.binding.rewardsView!!.visibility == View.VISIBLE) fragment.binding.rewardsView
                            ?.setVisibility(View.INVISIBLE)
                    } else {
                        val isLoggedIn: Boolean = UserSession.getInstance().isLoggedIn()
                        val allowRewards =
                            AppPrefs.getInstance().getApplication().attributes.getDeliverPaymentTypes().contains(
                                PaymentType.LOYALTY
                            ) || AppPrefs.getInstance().getApplication().attributes.getPickupPaymentTypes().contains(
                                PaymentType.LOYALTY
                            )
                        val customer = UserSession.getInstance().getCustomer()
                        // Rewards come back only for a logged-in, non-guest customer when item
                        // rewards are on and loyalty is a payment type for delivery or pickup.
                        // Only an INVISIBLE view is turned back, so any other visibility is left
                        // as it was.
                        if (isLoggedIn && !customer.attributes.accountType.equals("guest", ignoreCase = true)
                            && AppPrefs.getInstance().getApplication().attributes.isItemRewardsEnabled
                            && allowRewards
                        ) {
                            if (fragment.binding.rewardsView != null && fragment.binding.rewardsView!!.visibility == View.INVISIBLE) fragment.binding.rewardsView
                                ?.setVisibility(View.VISIBLE)
                        }
                    }

                    var desiredHeight = baseActivity.resources
                        .getDimensionPixelSize(R.dimen.new_menu_total_width)
                    var minHeight = baseActivity.resources
                        .getDimensionPixelSize(R.dimen.new_menu_app_bar_offset_height)

                    // Any category display other than the image-and-text key switches both bounds
                    // to the no-text dimensions.
                    if (!AppPrefs.getInstance().getApplication().attributes.settings.categoryDisplay
                            .equals(CardConstants.imageTextKey, ignoreCase = true)
                    ) {
                        desiredHeight = baseActivity.resources
                            .getDimensionPixelSize(R.dimen.new_menu_total_width_no_text)
                        minHeight = baseActivity.resources
                            .getDimensionPixelSize(R.dimen.new_menu_app_bar_offset_height_no_text)
                    }

                    // This reads the visibility set just above, so hiding the rewards view on this
                    // call already raises the minimum height, e.g. 40 + (16 - 8) = 48 px with
                    // sizes of 40, 16 and 8 px.
                    if (fragment.binding.rewardsView!!.getVisibility() != View.VISIBLE) {
                        val baseStartMargin = baseActivity.resources
                            .getDimensionPixelSize(R.dimen.dimen_40dp)
                        val totalBase = baseStartMargin +
                                (baseActivity.resources.getDimensionPixelSize(R.dimen.base_start_margin) -
                                        baseActivity.resources.getDimensionPixelSize(R.dimen.new_menu_tab_margin_start))

                        minHeight += totalBase
                    }

                    // Interpolate the card height between minHeight and desiredHeight
                    val viewCycleScale = totalScrollRange.toFloat() / (desiredHeight - minHeight)
                    // scrolledDistance is the distance left before full collapse. With range 300,
                    // desired 200 and min 100, the scale is 3.0. At offset -150 the distance is
                    // 150, the height 100 + 50 = 150 and cardScale 0.5. At offset 0 they reach 200
                    // and 1.0, and fully collapsed they are 100 and 0.
                    val scrolledDistance = totalScrollRange - absOffset
                    val shrinkLimitOffset = minHeight + (scrolledDistance / viewCycleScale).toInt()
                    // The height is capped at desiredHeight and stored on the fragment, where the
                    // outer catch reapplies it on failure.
                    fragment.currentCategoryIndex = if (shrinkLimitOffset > desiredHeight) desiredHeight else shrinkLimitOffset
                    fragment.cardScale = scrolledDistance / (totalScrollRange / 100.0f) / 100


                    for (i in fragment.tabCardViews.indices) {
                        val card = fragment.tabCardViews[i]
                        card?.setAlpha(fragment.cardScale)
                        card?.invalidate()
                    }

                    fragment.setBottomMargin(fragment.currentCategoryIndex, fragment.binding.tabContainer)
                }
            } catch (e: Exception) {
                // Catching here means a failure in sizing still lets the visibility and adapter
                // updates below run.
                e.printStackTrace()
            }

            // A collapsed bar hides the expanded content and turns tabs off; any smaller offset
            // turns them back on.
            if (absOffset >= totalScrollRange) {
                fragment.binding.expandedContent.setVisibility(View.GONE)
                fragment.tabsEnabled = false
            } else {
                fragment.tabsEnabled = true
                fragment.binding.expandedContent.setVisibility(View.VISIBLE)
            }
            val menuAdapter = fragment.menuAdapter.value
            val enable = fragment.tabsEnabled

            // The adapter's expanded flag follows tabsEnabled only while the adapter has no items.
            if (menuAdapter.items.isEmpty()) {
                menuAdapter.expanded = enable
                menuAdapter.notifyDataSetChanged()

            }
        } catch (e: Exception) {
            // On failure the last stored height is applied again, unless the stored value is still
            // -1.
            if (fragment.currentCategoryIndex != -1) fragment.setBottomMargin(
                fragment.currentCategoryIndex,
                fragment.binding.tabContainer
            )
            e.printStackTrace()
        }
    }
}
