/*
 * Handles taps on the menu screen's controls, choosing the action by the actionId given at
 * construction. A value of 0 opens the search bar, 1 opens the branch list, 2 navigates to the
 * search module graph and 3 opens the cart; any other value closes search. Every branch reads or
 * changes the fragment's views and fields directly, so a new action needs a new id and a matching
 * branch here.
 */
package app.newmenu.ordertype

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph as L_2
import app.R
import app.cart.AppPrefs
import navigation.NavigationUtils
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.OrderType

/**
 * Click listener.
 */
class NewMenuClickListener(
    private val fragment: NewMenuFragment,
    private val actionId: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // Search opens only when it is not already showing, and the input is cleared first so
            // earlier text does not reappear.
            0 -> if (fragment.binding.searchContainer.getVisibility() != View.VISIBLE) {
                fragment.binding.searchInput.setText("")
                fragment.binding.searchContainer.setVisibility(View.VISIBLE)
                fragment.binding.searchInput.setVisibility(View.VISIBLE)
                // Collapses the app bar with animation, then widens the search card to its
                // parent's measured width.
                fragment.binding.appBarLayout.setExpanded(false, true)
                fragment.animateCardWidth(
                    (fragment.binding.searchCard.getParent() as View).measuredWidth,
                    true
                )
                fragment.fadeCard(true)
            }

            // Menu-only apps never leave for the branch list. The extras tell the navigation
            // activity which screen to open and whether a location is already chosen.
            1 -> if (!AppPrefs.getInstance().getApplication().attributes.menuOnly) {
                val intent = Intent(fragment.activity, NavigationActivity::class.java)
                intent.putExtra("navigation", R.id.open_branch_list)
                intent.putExtra("isBranchPreselected", fragment.menuPresenter.locationSelected)
                fragment.activity?.startActivity(intent)
            }

            2 -> {
                val navController =
                    NavigationUtils.findNavController(fragment)

                // The bundle is empty, so the search graph receives no arguments.
                val b = Bundle()
                if (navController != null) {
                    val currentNode = navController.currentDestination
                    if (currentNode != null) {
                        val currentDestination = currentNode.getAction(app.R.id.nav_search_module_graph)
                        if (currentDestination != null) {
                            val currentDestId: Int = currentDestination.destinationId
                            // A destination that is itself a graph is searched directly; otherwise
                            // its parent graph is searched for the action's target.
                            val currentGraph = if (currentNode is L_2) currentNode else currentNode.parent

                            // Navigate only when the action's destination can be found from the graph
                            if (currentDestId != 0 && currentGraph != null && currentGraph.findNode(
                                    currentDestId
                                ) !== null
                            ) {
                                navController.navigate(app.R.id.nav_search_module_graph, b, null)
                            }
                        }
                    }
                }

            }

            3 -> {
                // These fields record the return from an item screen and the current store value.
                // They also hold the selected tab's category id, or an empty string when that
                // position has no category.
                fragment.returnedFromItem = true
                fragment.lastLocation = AppPrefs.getCouponCodeForStore()
                fragment.pendingCategoryId =
                    fragment.menuPresenter.getMenuCategoryByPosition(fragment.selectedTabPosition)?.getId() ?: ""

                (fragment.activity as? MainActivity)?.forceLocation = false
                // Any stored car is cleared unless the order type is elvetro, so an earlier car
                // does not carry into a non-elvetro cart.
                if (!(AppPrefs.getInstance().getOrderType() == OrderType.ELVETRO)) AppPrefs.getInstance().elvetroCar =
                    null

                // A null value becomes an empty storeId extra.
                val selectedBranchId = AppPrefs.getCouponCodeForStore() ?: ""

                val intent = Intent(fragment.activity, NavigationActivity::class.java)
                intent.putExtra("navigation", app.R.id.open_cart)

                // The order type is passed only when the presenter reports that one was chosen;
                // otherwise the cart gets no selectedOrderType extra.
                if (fragment.menuPresenter.orderTypeSelected) {
                    intent.putExtra("selectedOrderType", AppPrefs.getInstance().getOrderType().value)
                }

                intent.putExtra("fromCart", false)
                intent.putExtra("checkout", false)
                intent.putExtra("storeId", selectedBranchId)
                fragment.activity?.startActivity(intent)

            }

            else -> {
                // Closing does nothing unless search is showing. When it is, the overlay and
                // results always hide and the tabs return.
                if (fragment.binding.searchContainer.getVisibility() == View.VISIBLE) {
                    fragment.setAppBarDraggable(true)
                    fragment.binding.searchOverlay.setVisibility(View.GONE)
                    fragment.binding.searchResultsContainer.setVisibility(View.GONE)
                    fragment.binding.categoryTabs.setVisibility(View.VISIBLE)

                    // With a tab switch pending, the app bar, search bar and card are left as they
                    // are, and only the flag is reset below.
                    if (fragment.pendingTabSwitch == false) {
                        fragment.binding.appBarLayout.setExpanded(true, true)
                        fragment.binding.searchContainer.setVisibility(View.GONE)
                        fragment.binding.searchInput.setVisibility(View.GONE)
                        fragment.fadeCard(false)

                        // A failing dimension lookup is printed and skipped, so the input is still
                        // cleared.
                        try {
                            fragment.activity?.let { activity ->
                                fragment.animateCardWidth(
                                    activity.resources.getDimensionPixelSize(R.dimen.dimen_0x70dp),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        fragment.binding.searchInput.setText("")
                    }

                    fragment.toggleBottomBar(false)
                    fragment.pendingTabSwitch = false
                }
            }
        }
    }
}
