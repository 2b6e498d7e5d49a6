/*
 * Shows the user's notifications in a paged list, switching between the list and an empty-state
 * layout, and implements the NotificationView callbacks that NotificationsPresenter uses to
 * deliver results. onCreate builds the presenter. onCreateView binds the layout's views.
 * onViewCreated sets up the views and requests the first page, and the presenter then calls back
 * into showNotifications, showCampaign, showError or onRequestFailed. The page field is shared by
 * these callbacks and the scroll and retry hooks, so it decides which page the next fetch
 * requests. A companion helper shows a confirmation dialog that asks the presenter to clear all
 * notifications.
 */
package com.ixravel.notification.views

import app.glide.visibility.FavoritesAdapter
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.notification.NotifData
import com.ixravel.solosdk.api.models.objects.notification.Notification
import app.base.BaseFragment
import app.promotions.NotificationView
import app.cart4.MenuItemRepository
import listeners.EndlessScrollListener
import messages.SnackbarFactory
import app.sections.AppHelper
import app.notifications.NotificationsPresenter
import app.loyalty.ui.ListScrollListener
import app.cart.AppPrefs
import app.cart.LocaleManager
import text.ViewUtils
import java.util.LinkedList

class NotificationsFragment : BaseFragment(), NotificationView {
    /**
     * Set in onCreateView and read by almost every other method, so none of them may run before
     * the view is created.
     */
    lateinit var binding: MenuItemRepository
    private var loadMoreListener: EndlessScrollListener? = null
    var presenter: NotificationsPresenter? = null
    var isLoading = false
    /**
     * Next page to request, starting at 1. It is advanced by showNotifications and reset to 1 on
     * an empty result or a failed request.
     */
    var page = 1
    private var adapter: FavoritesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = NotificationsPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_notifications, container, false)
        val layout = rootView as CoordinatorLayout
        // missingId always holds the id of the view being looked up, so the exception below names
        // the first one that is absent. For example, if progressBar is missing, the message names
        // R.id.progressBar.
        var missingId = R.id.emptyLayout
        val emptyLayout = ViewBindings.findChildViewById<View>(rootView, R.id.emptyLayout) as LinearLayout?
        if (emptyLayout != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<View>(rootView, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<View>(rootView, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.noNotificationsText
                    val noNotificationsText = ViewBindings.findChildViewById<View>(rootView, R.id.noNotificationsText) as TextView?
                    if (noNotificationsText != null) {
                        missingId = R.id.youHaveNoNotificationsText
                        val youHaveNoNotificationsText = ViewBindings.findChildViewById<View>(rootView, R.id.youHaveNoNotificationsText) as TextView?
                        if (youHaveNoNotificationsText != null) {
                            // The CoordinatorLayout is passed twice, once as the root and once as
                            // the coordinator view itself.
                            binding = MenuItemRepository(layout, layout, emptyLayout, progressBar, recyclerView,
                                    noNotificationsText, youHaveNoNotificationsText)
                            return binding.root
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog stays up until a presenter callback calls dismissDialogs.
        showLoadingDialog()

        presenter!!.view.setupTranslations()
        // setupViews must run before the lines below, because it creates loadMoreListener and they
        // dereference it with !!.
        presenter!!.view.setupViews()
        presenter!!.view.setupFonts()
        presenter!!.fetchNotifications(page)

        // setupViews already added this listener. Removing it first and then adding it again
        // leaves it registered exactly once.
        binding.recyclerView.removeOnItemTouchListener(loadMoreListener!!)
        binding.recyclerView.addOnItemTouchListener(loadMoreListener!!)
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws if the argument is neither null nor a NotificationsPresenter.
        this.presenter = presenter as NotificationsPresenter?
    }

    override fun setupFonts() {
    }

    override fun setupTranslations() {
        // The English literal is used when no translation exists for the key.
        ViewUtils.setTranslatedText("no_notifications", "No notifications", binding.noNotificationsText)
        ViewUtils.setTranslatedText("you_have_no_notifications", "You have no notifications yet.", binding.youHaveNoNotificationsText)
    }

    override fun setupViews() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter receives the presenter, which must already exist here; onCreate creates it.
        adapter = FavoritesAdapter(context, presenter, 1)
        binding.recyclerView.adapter = adapter

        loadMoreListener = EndlessScrollListener(
                activity, binding.recyclerView, LocaleManager.getInstance().languageCode)
        val listener = loadMoreListener!!
        listener.autoLoad = true
        listener.progressIds = ArrayList(listOf(R.id.progressContainer))

        listener.autoLoad = true
        // Triggered by the endless-scroll listener when more rows are needed. The presenter
        // decides which page to load.
        listener.onLoadMoreAction = {
            presenter?.loadMorePages()
        }
        listener.errorIds = ArrayList(listOf(R.id.retryButton))

        listener.shimmerEnabled = true
        // The foreground view id may only be set once
        if (listener.foregroundId != 0 && R.id.foreground != listener.foregroundId) {
            throw IllegalArgumentException("foregroundID does not match previously set ID")
        }
        listener.foregroundId = R.id.foreground
        listener.foregroundContainerId = R.id.foregroundContainer
        // Retry action for the foreground view. It refetches the page held in the page field at
        // the time of the tap.
        listener.foregroundAction = {
            presenter?.fetchNotifications(page)
        }
        val metrics = DisplayMetrics()
        listener.activity.windowManager.defaultDisplay.getMetrics(metrics)
        binding.recyclerView.addOnItemTouchListener(loadMoreListener!!)

        binding.recyclerView.addOnScrollListener(ListScrollListener(1, this, linearLayoutManager))
    }

    /**
     * The page advances only while more pages remain. For example, page 1 with pageCount 3 becomes
     * 2, but page 3 with pageCount 3 stays 3.
     */
    override fun showNotifications(notifications: LinkedList<Notification>, pageCount: Int) {
        isLoading = false
        if (page < pageCount) {
            page++
        }
        binding.progressBar.visibility = View.GONE

        // An empty result resets paging, so the next fetch starts again from the first page.
        if (notifications.isEmpty()) page = 1
        adapter!!.notifyDataSetChanged()
        dismissDialogs()

        // A non-empty list shows the recycler and turns on the search and banner. An empty list
        // shows the empty layout and turns them off. Each toggle runs only when the host activity
        // is of the matching type.
        if (notifications.size > 0) {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            activity?.let {
                when (it) {
                    is MainActivity -> {
                        run { it.setSearchVisible(true) }
                    }
                }
            }
            activity?.let {
                when (it) {
                    is NavigationActivity -> {
                        run { it.setBannerVisible(true) }
                    }
                }
            }
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            activity?.let {
                when (it) {
                    is MainActivity -> {
                        run { it.setSearchVisible(false) }
                    }
                }
            }
            activity?.let {
                when (it) {
                    is NavigationActivity -> {
                        run { it.setBannerVisible(false) }
                    }
                }
            }
        }
    }

    override fun showNotification(notifData: NotifData) {
    }

    /**
     * Navigates to the cart only when the current destination defines the to_cart action and its
     * target node exists in the graph. Otherwise nothing happens beyond closing the dialogs.
     */
    override fun showCampaign(campaign: Campaign?) {
        dismissDialogs()
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
        val gson = Gson()

        navController?.let {
            val from = navController.currentDestination
            val action = from?.getAction(R.id.to_cart)
            if (action != null) {
                val destination = action.destinationId
                // A graph destination is searched directly, while a plain destination is searched
                // through its parent graph.
                val navGraph = if (from is NavGraph) from else from?.parent
                if (destination != 0 && navGraph != null) {
                    val to = navGraph.findNode(destination)
                    to?.let {
                        val bundle = Bundle()
                        // The campaign travels as JSON under the key digital_coupon. A null
                        // campaign is serialized by Gson rather than skipped.
                        bundle.putString("digital_coupon", gson.toJson(campaign))
                        navController.navigate(R.id.to_cart, bundle, null)
                    }
                }
            }
        }
    }

    override fun showError(message: String) {
        // The alert is shown only when the host is a BaseActivity, with an empty title and the
        // message as its body.
        activity?.let {
            when (it) {
                is BaseActivity -> run { it.showAlertDialog("", message) }
            }
        }
    }

    override fun onRequestFailed() {
        // Shows the translated snackbar, then restarts paging and reloads from the first page.
        SnackbarFactory
                .make(binding.root, AppPrefs.getInstance().translateOrDefault("notification_deleted", "Notification Deleted"))
                .show()
        page = 1
        presenter!!.fetchNotifications(page)
    }

    companion object {
        /**
         * Takes the fragment as an argument and reads its context, layoutInflater and presenter,
         * so the fragment must be attached when this is called.
         */
        fun showClearAllDialog(fragment: NotificationsFragment) {
            val builder = AlertDialog.Builder(fragment.context)
            val viewInflated: View = fragment.layoutInflater.inflate(R.layout.dialog_clear_notification, null)
            builder.setView(viewInflated)

            // requireViewById throws if the dialog layout lacks any of these four ids.
            val title = viewInflated.requireViewById<TextView>(R.id.title)
            val message = viewInflated.requireViewById<TextView>(R.id.message)
            val yesButton = viewInflated.requireViewById<TextView>(R.id.yesButton)
            val noButton = viewInflated.requireViewById<TextView>(R.id.noButton)

            title.text = AppPrefs.getInstance().translateOrDefault("clear_all_notifications", "Clear all notifications?")
            message.text = AppPrefs.getInstance().translateOrDefault("are_you_sure_you_want", "Are you sure you want to delete these all these notifications? This can’t be undone.")
            yesButton.text = AppPrefs.getInstance().translateOrDefault("yes_clear_caps", "YES, CLEAR")
            noButton.text = AppPrefs.getInstance().translateOrDefault("no_keep_caps", "NO, KEEP")

            // The dialog is created before the click listeners are set because both listeners must
            // dismiss this instance.
            val dialog = builder.create()

            yesButton.setOnClickListener {
                dialog.dismiss()
                // Does nothing if the fragment has no presenter.
                fragment.presenter?.clearAllNotifications()
            }

            noButton.setOnClickListener {
                dialog.dismiss()
            }

            // The user must choose a button; touching outside does not close the dialog, though
            // the back key still can.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // The background is cleared after show() because the window is used only once the
            // dialog is displayed, leaving the inflated layout's own background visible.
            val window = dialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
