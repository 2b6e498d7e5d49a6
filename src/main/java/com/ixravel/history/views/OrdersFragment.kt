/*
 * Shows the signed-in customer's order history as a list, or an empty state when there are no
 * orders. onCreate builds an OrdersPresenter with this fragment as its CartView. onViewCreated
 * shows a loading dialog, runs the setup methods and requests the customer's orders, sending the
 * response to OrderDetailsCallback. The presenter then calls back into the CartView methods here:
 * showCategories fills in the list and closes the dialog, and showOrderHistory opens a single
 * order. Many CartView callbacks have no body in this screen.
 */
package com.ixravel.history.views

import localization.ViewUtils

import config.ApiConfig

import services.OrderRatingService

import tracking.DateFormatter

import androidx.navigation.NavGraph
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.OrdersAdapter
import app.analytics2.ApiClient
import app.api.CustomerApi
import app.base.BaseFragment
import app.base.PresenterView
import app.cart.UserSession
import app.common.CommonUtils
import app.constants.CardConstants
import app.menu.cart.CartView
import app.menu.cart.OrderDetailsCallback
import app.menu.cart.OrdersPresenter
import app.sections.AppHelper
import app.tasks.DispatchTask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.Store

import java.util.Collections

import flags.FeatureFlags

import databinding.OrdersBinding

class OrdersFragment : BaseFragment(), CartView {
    /** BaseFragment's, over PresenterView's default. */
    override fun logEvent(eventName: String?, params: java.util.HashMap<String, String>?, eventMethod: String?, eventValue: Double) =
        super<BaseFragment>.logEvent(eventName, params, eventMethod, eventValue)

    /**
     * Assigned in onCreate, so it must not be read before then. setPresenter can replace it.
     */
    lateinit var ordersPresenter: OrdersPresenter
    lateinit var binding: OrdersBinding
    /**
     * Null until setupViews creates it. showCategories dereferences it with !!, so setupViews must
     * run before any result arrives.
     */
    var ordersAdapter: OrdersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter keeps this fragment as its view. onViewCreated reads it back from there.
        ordersPresenter = OrdersPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = OrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the tracker from OrderRatingService's analytics manager when the fragment is
        // destroyed.
        OrderRatingService.analyticsManager.getTracker().release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The host must be a BaseActivity, or the cast throws. The dialog is dismissed later in
        // showCategories or onItemsReady.
        if (activity != null) {
            (activity as BaseActivity?)!!.showLoadingDialog()
        }
        
        // The presenter's view is this fragment. Translations, views and fonts are set up before
        // the request is sent, so the adapter exists before any callback arrives.
        val presenterView = ordersPresenter.view
        (presenterView as PresenterView).setupTranslations()
        presenterView.setupViews()
        presenterView.setupFonts()

        // Both the card and the list stay hidden until showCategories decides between them and the
        // empty state.
        binding.ordersCard.visibility = View.GONE
        binding.ordersRecycler.visibility = View.GONE

        val customer = UserSession.getInstance().customer
        
        val apiClient = ApiClient.getInstance()
        // The request is queued rather than run inline. It passes the customer's id with the
        // arguments "1" and "10", and its result reaches OrdersPresenter through the callback.
        apiClient
            .enqueue(
                (apiClient.customerApi as CustomerApi).getOrders(
                    ApiConfig.instance.headers, customer.id, "1", "10"
                ), OrderDetailsCallback(ordersPresenter, 3)
            )
    }

    /**
     * When the presenter reports a store, this callback only reloads the orders.
     */
    override fun showOrderStore(orderDetails: OrderDetails?, store: Store?) {
        ordersPresenter.loadOrders()
    }

    override fun showOrderItems(order: OrderDetails, menuItems: ArrayList<*>) {}

    override fun setMenuItems(orderStatuses: ArrayList<*>, isUserOrders: Boolean) {}

    override fun setItemCount(itemCount: Int) {
        if (activity != null) {
            requireActivity().runOnUiThread {}
        }
    }

    override fun showOrderHistory(order: OrderHistory) {
        // Track view orders
        if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.isEnabled())) {
            val tracker = DateFormatter.tracker
            if (tracker != null && !tracker.isInitialized()) {
                tracker.logEvent(null, "view_order_details")
            }
        }

        val navController = AppHelper.findNavController(this)
        val orderId = order.id
        
        // Each null check stops the walk early. navigate is called only once the current
        // destination defines the action and its target exists, so it never receives an action the
        // current destination lacks.
        if (navController != null) {
            val currentDestination = navController.currentDestination
            if (currentDestination != null) {
                val action = currentDestination.getAction(R.id.action_ordersFragment_to_orderViewFragment)
                if (action != null) {
                    val destinationId = action.destinationId

                    // Only navigate when the action's destination can be found in the graph
                    val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                    if (destinationId != 0 && graph != null) {
                        val destination = graph.findNode(destinationId)
                        if (destination != null) {
                            val args = Bundle()
                            // The target screen receives the order id as a string argument under
                            // "order_id".
                            args.putString("order_id", orderId)
                            navController.navigate(R.id.action_ordersFragment_to_orderViewFragment, args, null)
                        }
                    }
                }
            }
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {
        // The add-to-cart analytics event is logged only while the fragment is attached and
        // CardConstants.extras is non-null; extras becomes the event's parameters.
        if (activity != null && CardConstants.extras != null) {
            FirebaseAnalytics.getInstance(activity!!)
                .logEvent("add_to_cart_event", CardConstants.extras)
        }
    }

    override fun showTitle(message: String) {
    }

    /**
     * isNewestFirst chooses the sort label, so the label always matches the order the presenter
     * delivers.
     */
    override fun showCategories(orders: ArrayList<*>, isNewestFirst: Boolean) {
        if (isNewestFirst) {
            ViewUtils.setLocalizedText("newest_to_oldest", "Newest to oldest", binding.sortText)
        } else {
            ViewUtils.setLocalizedText("oldest_to_newest", "Oldest to newest", binding.sortText)
        }

        binding.swipeRefresh.isRefreshing = false
        // Tells the adapter that all of its data may have changed, so every visible row is
        // rebound.
        ordersAdapter!!.notifyDataSetChanged()

        // With 0 orders, the empty state shows and the card and list are hidden. With 5 orders, it
        // is the other way round. The three values are always set together.
        val emptyStateVisibility = if (orders.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val ordersCardVisibility = if (orders.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val ordersRecyclerVisibility = if (orders.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.emptyState.visibility = emptyStateVisibility
        binding.ordersCard.visibility = ordersCardVisibility
        binding.ordersRecycler.visibility = ordersRecyclerVisibility

        // Closes the loading dialog that onViewCreated opened.
        if (activity != null) {
            (activity as BaseActivity?)!!.dismissDialogs()
        }
    }

    override fun showRoute(start: LatLng?, end: LatLng?) {}

    override fun showLocation(location: LatLng?, mobileNumber: String) {}

    override fun showMessage(mobileNumber: String) {}

    override fun cancel() {}

    override fun showStatusItems(
        orderStatus: OrderStatus,
        ratings: ArrayList<*>
    ) {
    }

    override fun updateOrderStatus(orderDetails: OrderDetails, orderStatus: OrderStatus) {}

    override fun setCartExpiry() {}

    /**
     * Skipped while the fragment is detached. Otherwise it dismisses dialogs first, then posts
     * DispatchTask with code 4, the activity and this fragment to the UI thread.
     */
    override fun onItemsReady() {
        val activity = activity
        if (activity != null) {
            val baseActivity = activity as BaseActivity
            baseActivity.dismissDialogs()
            activity.runOnUiThread(
                DispatchTask(
                    4,
                    baseActivity,
                    this
                )
            )
        }
    }

    /**
     * Posts DispatchTask with code 3 and the error text to the UI thread. The error is dropped
     * when no activity is attached.
     */
    override fun showError(error: String) {
        val activity = activity
        if (activity != null) {
            activity.runOnUiThread(
                DispatchTask(3, activity, error)
            )
        }
    }

    /**
     * The two host checks are independent. A MainActivity gets the close button and a
     * NavigationActivity gets the toolbar back button, and both go to onBackPressed.
     */
    override fun setupViews() {
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity?)!!.setCloseButton { v: View? ->
                requireActivity().onBackPressed()
            }
        }
        if (activity != null && activity is NavigationActivity) {
            (activity as NavigationActivity?)!!.binding.toolbar.backButton.setOnClickListener { v: View? ->
                requireActivity().onBackPressed()
            }
        }

        // Uses the same guard as showOrderHistory before it navigates to the menu, with no
        // arguments.
        binding.goToMenuButton.setOnClickListener { v: View? ->
            val navController = AppHelper.findNavController(this)
            if (navController != null) {
                val currentDestination = navController.currentDestination
                if (currentDestination != null) {
                    val action = currentDestination.getAction(R.id.action_ordersFragment_to_menuFragment2)
                    if (action != null) {
                        val destinationId = action.destinationId
                        
                        // Only navigate when the action's destination can be found in the graph
                        val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                        if (destinationId != 0 && graph != null) {
                            val destination = graph.findNode(destinationId)
                            if (destination != null) {
                                navController.navigate(R.id.action_ordersFragment_to_menuFragment2, null, null)
                            }
                        }
                    }
                }
            }
        }

        // Tapping sort asks the presenter to load the orders again. showCategories then sets the
        // sort label from the result.
        binding.sortLayout.setOnClickListener { v: View? ->
            ordersPresenter.loadOrders()
        }

        binding.swipeRefresh.setOnRefreshListener {
        }

        binding.ordersRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter gets the presenter and the value 1. It is created here, after the layout
        // manager is set, and before any result can reach showCategories.
        ordersAdapter = OrdersAdapter(
            context,
            ordersPresenter, 1
        )
        binding.ordersRecycler.adapter = ordersAdapter
    }

    override fun setupFonts() {
    }

    /**
     * Each call passes a lookup key and an English fallback. The sort label starts as newest to
     * oldest until showCategories sets it from the result.
     */
    override fun setupTranslations() {
        ViewUtils.setLocalizedText(
            "newest_to_oldest",
            "Newest to oldest",
            binding.sortText
        )
        ViewUtils.setLocalizedText("no_order_found", "No order found", binding.emptyTitle)
        ViewUtils.setLocalizedText(
            "you_will_see_your_order_history_here_if",
            "You will see your order history here if",
            binding.emptySubtitle
        )
        ViewUtils.setLocalizedText(
            "you_buy_something_from_our_menu",
            "you buy something from our menu",
            binding.emptyHint
        )
        ViewUtils.setLocalizedButtonText(
            "go_to_menu",
            "GO TO MENU",
            binding.goToMenuButton
        )
    }

    /**
     * Reads the key from the cached JSON through the attached activity, and returns null when the
     * fragment is detached.
     */
    override fun getLocalizedText(key: String): String? {
        if (activity != null) {
            return CommonUtils.readJsonFromCache(activity!!, key)
        }
        return null
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws if the argument is not an OrdersPresenter.
        ordersPresenter = presenter as OrdersPresenter
    }
}
