/*
 * Drives the ordering home screen. The screen has a header showing the order type and address or
 * store, a search box with results, top slides and mid banners that page themselves automatically,
 * horizontal rows for favourites, popular items, order-again items and coupons, and a cart bar
 * with badge and total. MenuPresenter and the slider presenter, both built in onCreate with this
 * fragment as their view, call the MenuView and SliderView methods here with loaded lists. Each
 * row method shows or hides its label-and-list group and installs a fresh adapter. The flags
 * isInitialLoad, isViewReady, reloadPending and pendingDeepLink are shared by onViewCreated and
 * onResume. Together they decide whether a visit runs a full load, a reload or a redraw from the
 * data the presenters already hold.
 */
package com.ixravel.newmenu.views

import adapters.ItemClickListener
import app.glide.visibility.MenuListAdapter as MenuItemsAdapter
import adapters.OffersAdapter
import adapters.SliderAdapter

import analytics.AnalyticsHolder

import animation.HeaderUpdateListener

import androidx.viewbinding.ViewBindings

import cart.TotalTask

import clicks.ConsumeClickListener

import common.Extensions

import app.constants.CardConstants

import databinding.HomeOptionsBinding
import databinding.NewMenuHomePageFragmentBinding

import environment.AppConfig

import executors.AppExecutors

import extensions.FragmentExtensions

import flags.FeatureFlags

import focus.SearchFocusListener

import app.base.BaseFragment

import groups.CategoryGroupsTask

import home.AutoScrollRunnable
import app.newmenu.ordertype.MenuCategoryTask as CategoryRunnable
import home.HomeCallback
import app.newmenu.ordertype.MenuHomeClickListener as HomeClickListener
import app.newmenu.ordertype.OrderTypeDialog
import home.ReadyCallback
import app.newmenu.ordertype.MenuHomeUpdateTask as ResumeRunnable

import itemdetail.ItemDetailTask

import listeners.HeaderAnimatorListener

import menu.MenuCallback
import app.menu.MenuPresenter
import app.menu.MenuView

import navigation.NavigationUtils

import app.analytics2.ApiClient

import pricing.PriceFormatter

import providers.LazyValueProvider

import search.SearchResultsAdapter

import services.MenuService

import app.cart.AppPrefs
import app.util.AppSession
import app.cart.CartStore
import app.cart.UserSession

import slider.SliderPresenter as ServiceHolder

import sliderview.SliderView

import storage.LocalStorage

import tasks.ActivityResultHandler
import app.tasks.DispatchTask as PairRunnable
import tasks.TripleRunnable

import transitions.ScreenTransitions as TransitionAnims

import utils.ItemAnalytics
import app.analytics.util.NumberFormatter as NumberUtils

import watchers.SearchTextWatcher

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Z_2
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.combo.ComboMealActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.adapter.HomeCategoryAdapter as MenuAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.views.CenteringTabLayout
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator

import java.util.Collections

class NewMenuHomePageFragment : BaseFragment(), MenuView, SliderView, ItemClickListener {

    /**
     * Backs the favorites row. It stays null until showMenuItems gets a non-empty list, and each
     * such call replaces it with a new adapter in mode 0. update() clears the row's view pool and
     * redraws it only while this is non-null.
     */
    var favoritesAdapter: MenuItemsAdapter? = null
    /**
     * Backs the popular row. showModifierGroups replaces it with a mode 1 adapter. showMenuItems
     * redraws it when its flag is true, and update() redraws it each time.
     */
    var bestSellersAdapter: MenuItemsAdapter? = null
    /**
     * Backs the recentOrdersList (order again) row. showCombos creates it in mode 2. update()
     * reads its itemCount to decide whether that row's label, "view all" link and list are shown.
     */
    var latestOffersAdapter: MenuItemsAdapter? = null
    /** The three item rows in the order the host activity refreshes them. */
    val primaryAdapter get() = favoritesAdapter
    /**
     * The aliases read the fields at call time. A caller that keeps the returned adapter holds the
     * old instance once the matching show call has replaced it.
     */
    val secondaryAdapter get() = bestSellersAdapter
    val tertiaryAdapter get() = latestOffersAdapter

    /**
     * Assigned only at the end of onCreateView. Any code that touches it earlier throws
     * UninitializedPropertyAccessException, including a presenter callback that arrives before the
     * view exists.
     */
    lateinit var binding: NewMenuHomePageFragmentBinding
    /**
     * Built in onCreate with this fragment as its view. setPresenter may swap it for another
     * MenuPresenter.
     */
    lateinit var menuPresenter: MenuPresenter
    /**
     * Holds the slider and mid-slider lists that onViewCreated and loadHomeContent reuse or load.
     * It is also passed to each SliderAdapter.
     */
    lateinit var sliderPresenter: ServiceHolder
    /**
     * The dialog that onResume showed last. onResume dismisses it before it shows a new one, so
     * this fragment keeps at most one order-type dialog open.
     */
    var orderTypeDialog: OrderTypeDialog? = null
    /**
     * Replaced by return_setupViewsRest with an empty adapter, and again by every non-empty
     * showSearchResults call.
     */
    var searchResultsAdapter: SearchResultsAdapter? = null
    var menuAdapter: MenuAdapter? = null
    var loaded = false
    var mainActivity: MainActivity? = null
    /**
     * Main-looper handler that carries the top slides' auto-scroll. showSlides replaces it, and
     * onDestroyView clears its pending callbacks.
     */
    var sliderHandler: Handler? = null
    /**
     * The same pattern as sliderHandler, for the mid banners posted by showBanners.
     */
    var bannerHandler: Handler? = null
    var searchAdapter: OffersAdapter? = null
    /**
     * Slide and banner height in pixels, set to half the screen width by return_setupViewsRest,
     * for example 540 on a screen 1080 pixels wide. It is 0 until then, so a showSlides call
     * before setupViews gives the pager a height of 0.
     */
    var slideHeight = 0
    /**
     * Set true in onViewCreated and cleared at the end of every onResume. While it is true,
     * onResume knows the view was just created, which lets the reload branch post its update at
     * once instead of after a delay.
     */
    var isViewReady = false

    // True until the first data load; cleared in onResume once the user data is requested
    var isInitialLoad = true

    /**
     * Sends onViewCreated down its reload branch and is passed on to loadMenu. onViewCreated
     * clears it in that branch, and in onResume it lets the immediate update run even when the
     * feature flag is active.
     */
    var pendingDeepLink = false
    /**
     * While true, onResume skips the user-data refresh and clears the flag, and onViewCreated
     * reloads the menu. onViewCreated runs before onResume and clears it too, so after a new view
     * onResume normally sees false.
     */
    var reloadPending = false
    /** The name the result handlers set it by (after a sign-in the home reloads). */
    var awaitingReload: Boolean
        get() = reloadPending
        set(value) { reloadPending = value }
    /**
     * onResume posts its store-change update only when the stored id differs from this value.
     */
    var lastStoreId: String? = null

    init {
        ArrayList<Any>()
        lazy(LazyValueProvider(22))
        lazy(LazyValueProvider(23))
        // androidx requires registerForActivityResult to be called before the fragment is created,
        // so the registration runs during construction, not in a later lifecycle method.
        registerForActivityResult(Z_2(3), ActivityResultHandler(this, 12))
    }

    override fun showComponents(componentModifierItems: ArrayList<*>, i1: Int, i2: Int) {
    }

    /**
     * Only the emptiness of the list is used. The new adapter is given the activity, the presenter
     * and mode 0, not the list itself. An empty list hides the label, the "view all" link and the
     * list together, so they never show partly.
     */
    override fun showMenuItems(favoriteItems: ArrayList<*>, z1: Boolean) {

        if (!favoriteItems.isEmpty()) {
            binding.favoritesList.visibility = View.VISIBLE
            binding.favoritesViewAll.visibility = View.VISIBLE
            binding.favoritesLabel.visibility = View.VISIBLE

            this.favoritesAdapter = MenuItemsAdapter(activity, menuPresenter, 0)

            val itemsRecyclerView = binding.favoritesList
            // A fresh horizontal manager is set on each non-empty call along with the new adapter,
            // so the row scrolls sideways and starts from its first position again.
            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            itemsRecyclerView.layoutManager = linearLayoutManager
            binding.favoritesList.adapter = this.favoritesAdapter
            this.favoritesAdapter?.notifyDataSetChanged()
        } else {
            binding.favoritesList.visibility = View.GONE
            binding.favoritesViewAll.visibility = View.GONE
            binding.favoritesLabel.visibility = View.GONE
        }

        // With z1 true, the popular and order-again adapters are redrawn as well, if they exist.
        // onResume passes false when it redraws cached favourites.
        if (z1) {
            bestSellersAdapter?.notifyDataSetChanged()
            latestOffersAdapter?.notifyDataSetChanged()
        }
    }

    override fun toggleFavorite(menuItemId: String) {
        // Passes the id straight to the presenter; this view does not change the list itself.
        menuPresenter.toggleFavorite(menuItemId)
    }

    override fun showLocationMessage(message: String, delivery: Boolean) {
    }

    /**
     * Same pattern as showMenuItems, for the order-again group: recentOrdersList with mode 2.
     * onResume calls it with the cached recent orders before the presenter refreshes the user
     * data.
     */
    override fun showCombos(menuItems: ArrayList<*>) {
        if (!menuItems.isEmpty()) {
            binding.orderAgainLabel.visibility = View.VISIBLE
            binding.orderAgainViewAll.visibility = View.VISIBLE
            binding.recentOrdersList.visibility = View.VISIBLE

            this.latestOffersAdapter = MenuItemsAdapter(activity, menuPresenter, 2)

            binding.recentOrdersList.setLayoutManager(
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            )
            binding.recentOrdersList.adapter = this.latestOffersAdapter
            latestOffersAdapter?.notifyDataSetChanged()
        } else {
            binding.orderAgainViewAll.visibility = View.GONE
            binding.orderAgainLabel.visibility = View.GONE
            binding.recentOrdersList.visibility = View.GONE
        }
    }

    override fun showItemCount(i1: Int) {

    }

    override fun showItemDetail(menuItem: MenuItem) {
        // Hands the item and context to ItemDetailTask on the shared executor, so the work does
        // not run on the caller's thread.
        val context = requireContext()
        if (context != null) {
            val executors = AppExecutors.getInstance()
            executors.getExecutor().execute(ItemDetailTask(executors, menuItem, context))
        }
    }

    override fun showCategoryAt(i1: Int, menuCategory: MenuCategory) {
        // Posts the category task to the UI thread. When the fragment is detached, activity is
        // null and nothing happens.
        val currentActivity: Activity? = activity
        currentActivity?.runOnUiThread(CategoryRunnable(this, menuCategory, 0))
    }

    override fun showStore(store: Store) {

    }

    override fun showComboJson(s1: String?) {


    }

    override fun showTotal(d1: Double) {


    }

    override fun showItemInCategory(menuCategory: MenuCategory, menuItem: MenuItem) {

    }

    /**
     * Fills the coupons group with an OffersAdapter in mode 0. showCampaigns forwards here, and
     * onViewCreated and loadHomeContent pass the presenter's latestOffersList.
     */
    override fun showCategoryList(latestOffers: List<*>) {

        if (!latestOffers.isEmpty()) {
            binding.couponsLabel.visibility = View.VISIBLE
            binding.couponsList.visibility = View.VISIBLE

            this.searchAdapter = OffersAdapter(activity, menuPresenter, 0)
            binding.couponsList.setLayoutManager(
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            )
            binding.couponsList.adapter = this.searchAdapter
            searchAdapter?.notifyDataSetChanged()
        } else {
            binding.couponsLabel.visibility = View.GONE
            binding.couponsList.visibility = View.GONE
        }
    }

    override fun showCategoryGroups(list: ArrayList<*>?, z1: Boolean) {
        try {
            // The task runs only when the host is a BaseActivity. Any other host or a detached
            // fragment skips it quietly, and anything thrown while posting is printed, not
            // propagated.
            val currentActivity = activity
            if (currentActivity != null) {
                val baseActivity = currentActivity as? BaseActivity
                baseActivity?.runOnUiThread(CategoryGroupsTask(list, this, baseActivity, 4, false))
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun showMessage(message: String) {
        try {
            // The cast throws ClassCastException for a host that is not a MainActivity. The catch
            // below prints it, so a message sent to such a host is dropped.
            val currentActivity = activity as MainActivity?
            currentActivity?.runOnUiThread(PairRunnable(15, currentActivity, message))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun showEmpty() {
        // Logs "add_to_cart_event" to Firebase only when the shared add-to-cart parameters are
        // present. A failure while logging is printed and does not reach the presenter.
        if (CardConstants.addToCartParams != null) {
            try {
                val currentActivity = activity
                if (currentActivity != null) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity)
                    firebaseAnalytics.logEvent("add_to_cart_event", CardConstants.addToCartParams)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun showCampaign(digitalCoupon: Campaign) {
        // Posts the campaign task on the UI thread; nothing happens when the fragment is detached.
        val currentActivity: Activity? = activity
        currentActivity?.runOnUiThread(PairRunnable(17, this, digitalCoupon))
    }

    override fun showSearchResults(searchedMenuItems: ArrayList<*>) {
        // The shimmer is hidden first so the loading effect stops for both outcomes. An empty list
        // swaps the results list for the no-results layout.
        binding.shimmerLayout.visibility = View.GONE
        if (searchedMenuItems.isEmpty()) {
            binding.searchResultsList.visibility = View.GONE
            binding.noResultsLayout.visibility = View.VISIBLE
        } else {
            binding.searchResultsList.visibility = View.VISIBLE
            binding.noResultsLayout.visibility = View.GONE

            // A new adapter is built for every non-empty result. Its items are set before
            // notifyDataSetChanged, so the first draw already shows the new matches.
            searchResultsAdapter = SearchResultsAdapter(activity, menuPresenter)
            binding.searchResultsList.adapter = searchResultsAdapter
            searchResultsAdapter?.let {
                it.items = searchedMenuItems
                it.notifyDataSetChanged()
            }
        }
    }

    override fun clearItems() {

    }

    override fun showItemAddons(menuItem: MenuItem) {

    }

    override fun showCardDetails(key: String, value: String) {
        // Stores the pair in LocalStorage under the given key. formatPrice reads values back by
        // key, and both do nothing when the fragment has no context.
        val context: Context? = context
        if (context != null) {
            LocalStorage.putString(context, key, value)
        }
    }

    override fun showPromotion(categoryId: String, menuItemId: String) {
        val currentActivity: Activity? = activity
        currentActivity?.runOnUiThread(TripleRunnable(this, categoryId, menuItemId, 7))
    }

    override fun formatPrice(key: String): String? {
        // Returns the LocalStorage string for the key, or null when the fragment is detached.
        val currentActivity: Activity? = activity
        if (currentActivity != null) {
            return LocalStorage.getString(currentActivity, key)
        }
        return null
    }

    override fun showCategory(menuCategory: MenuCategory) {

    }

    override fun setItemEnabled(i1: Int, z1: Boolean) {

    }

    override fun updateComponentSelection(i1: Int, componentModifierItems: ArrayList<*>, i2: Int, i3: Int) {

    }

    override fun logEvent(s1: String?, map: HashMap<String, String>?, s2: String?, d1: Double) {

    }

    override fun showFavorites(list: ArrayList<*>?) {

    }

    /** The customer's favourites, as loaded (JsonElementReader), fill the favorites row. */
    override fun showFavorites(favorites: ArrayList<*>, reload: Boolean) = showMenuItems(favorites, reload)

    /** The campaigns, as loaded (MenuResponseCallback 1), fill the coupons row. */
    override fun showCampaigns(campaigns: List<*>) = showCategoryList(campaigns)

    override fun showEmptyState() {

    }

    /**
     * Same pattern as showMenuItems, for the popular group with a mode 1 adapter. onViewCreated
     * feeds it the user or general best sellers depending on whether a store id is set.
     */
    override fun showModifierGroups(menuItems: ArrayList<*>) {
        if (!menuItems.isEmpty()) {
            binding.popularLabel.visibility = View.VISIBLE
            binding.popularViewAll.visibility = View.VISIBLE
            binding.popularList.visibility = View.VISIBLE

            this.bestSellersAdapter = MenuItemsAdapter(activity, menuPresenter, 1)

            binding.popularList.setLayoutManager(
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            )
            binding.popularList.adapter = this.bestSellersAdapter
            bestSellersAdapter?.notifyDataSetChanged()
        } else {
            binding.popularLabel.visibility = View.GONE
            binding.popularViewAll.visibility = View.GONE
            binding.popularList.visibility = View.GONE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The host must be a MainActivity, or null. Any other activity makes this cast throw while
        // the fragment is being created.
        mainActivity = getActivity() as MainActivity?
        menuPresenter = MenuPresenter(this)
        // Both presenters exist before onCreateView, so presenter callbacks and setPresenter can
        // run before a view is bound.
        sliderPresenter = ServiceHolder(this)
    }

    /**
     * Binds every view by hand. Before each lookup, id is set to the next resource, so when a
     * lookup returns null the labelled block exits with id naming the missing view, and the code
     * after the block throws. If all views are found, the block builds the binding and returns its
     * root, so the throw is never reached.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.new_menu_home_page_fragment, viewGroup, false)
        // Each lookup records its ID first, so a missing view is reported by its resource name
        var id = R.id.menu_account_text
        run bind@{
            val relativeLayout = ViewBindings.findChildViewById<View>(view, R.id.menu_account_text) as RelativeLayout? ?: return@bind
            id = R.id.accountLabel
            val textView = ViewBindings.findChildViewById<View>(view, R.id.accountLabel) as TextView? ?: return@bind
            id = R.id.bannersContainer
            val linear = ViewBindings.findChildViewById<View>(view, R.id.bannersContainer) as LinearLayout? ?: return@bind
            id = R.id.blockingOverlay
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.blockingOverlay) ?: return@bind
            id = R.id.bagLayout
            val linear11 = ViewBindings.findChildViewById<View>(view, R.id.bagLayout) as LinearLayout? ?: return@bind
            id = R.id.browseMenuTitle
            val textView2 = ViewBindings.findChildViewById<View>(view, R.id.browseMenuTitle) as AppCompatTextView? ?: return@bind
            id = R.id.browseMenuButton
            val relative = ViewBindings.findChildViewById<View>(view, R.id.browseMenuButton) as RelativeLayout? ?: return@bind
            id = R.id.browseMenuLabel
            val textView11 = ViewBindings.findChildViewById<View>(view, R.id.browseMenuLabel) as TextView? ?: return@bind
            id = R.id.cartBadge
            val textView12 = ViewBindings.findChildViewById<View>(view, R.id.cartBadge) as AppCompatTextView? ?: return@bind
            id = R.id.cartBar
            val frame =
                ViewBindings.findChildViewById<View>(view, R.id.cartBar) as FrameLayout? ?: return@bind
            id = R.id.cartButton
            val constraint =
                ViewBindings.findChildViewById<View>(view, R.id.cartButton) as ConstraintLayout? ?: return@bind
            id = R.id.headerCard
            val cardView2 = ViewBindings.findChildViewById<View>(view, R.id.headerCard) as CardView? ?: return@bind
            id = R.id.actionFrame
            val frame3 =
                ViewBindings.findChildViewById<View>(view, R.id.actionFrame) as FrameLayout? ?: return@bind
            id = R.id.searchCard
            val cardView3 = ViewBindings.findChildViewById<View>(view, R.id.searchCard) as CardView? ?: return@bind
            id = R.id.cart
            val constraint2 =
                ViewBindings.findChildViewById<View>(view, R.id.cart) as ConstraintLayout? ?: return@bind
            id = R.id.cartIcon
            val imageView5 = ViewBindings.findChildViewById<View>(view, R.id.cartIcon) as AppCompatImageView? ?: return@bind
            id = R.id.cartTotal
            val textView4 = ViewBindings.findChildViewById<View>(view, R.id.cartTotal) as TextView? ?: return@bind
            id = R.id.couponsLabel
            val textView5 = ViewBindings.findChildViewById<View>(view, R.id.couponsLabel) as TextView? ?: return@bind
            id = R.id.favoritesLayout
            val linear6 = ViewBindings.findChildViewById<View>(view, R.id.favoritesLayout) as LinearLayout? ?: return@bind
            id = R.id.favoritesLabel
            val textView6 = ViewBindings.findChildViewById<View>(view, R.id.favoritesLabel) as TextView? ?: return@bind
            id = R.id.favoritesList
            val recyclerView3 = ViewBindings.findChildViewById<View>(view, R.id.favoritesList) as RecyclerView? ?: return@bind
            id = R.id.dots_indicator
            val dotsIndicator = ViewBindings.findChildViewById<View>(view, R.id.dots_indicator) as StrokeDotsIndicator? ?: return@bind
            id = R.id.couponsList
            val recyclerView4 = ViewBindings.findChildViewById<View>(view, R.id.couponsList) as RecyclerView? ?: return@bind
            id = R.id.favoritesViewAll
            val textView7 = ViewBindings.findChildViewById<View>(view, R.id.favoritesViewAll) as TextView? ?: return@bind
            id = R.id.menu_feedback_text
            val relative20 = ViewBindings.findChildViewById<View>(view, R.id.menu_feedback_text) as RelativeLayout? ?: return@bind
            id = R.id.feedbackLabel
            val textView8 = ViewBindings.findChildViewById<View>(view, R.id.feedbackLabel) as TextView? ?: return@bind
            id = R.id.menu_live_chat_text
            val relative21 =
                ViewBindings.findChildViewById<View>(view, R.id.menu_live_chat_text) as RelativeLayout? ?: return@bind
            id = R.id.historyLabel
            val textView9 = ViewBindings.findChildViewById<View>(view, R.id.historyLabel) as TextView? ?: return@bind
            id = R.id.homeOptions
            // The included options layout is looked up like any other child. Its own children are
            // then resolved inside a second labelled block against include, not against the
            // fragment root.
            val include = ViewBindings.findChildViewById<View>(view, R.id.homeOptions) ?: return@bind

            // The included options layout reports its own missing views
            var includeId = R.id.reviewLabel
            // A missing child here ends the inner block with null. The elvis operator then throws
            // at once with includeId's resource name, so an error inside the include never falls
            // back to the outer id.
            val optionsBinding = run options@{
                val textView14 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.reviewLabel
                ) as TextView? ?: return@options null
                includeId = R.id.branchesLabel
                val textView15 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.branchesLabel
                ) as TextView? ?: return@options null
                includeId = R.id.optionsImage
                val imageView8 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsImage) as AppCompatImageView? ?: return@options null
                includeId = R.id.optionsGuideTop
                val guideline =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsGuideTop) as Guideline? ?: return@options null
                includeId = R.id.checkOutLabel
                val textView16 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.checkOutLabel
                ) as TextView? ?: return@options null
                includeId = R.id.promoCard
                val relative4 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.promoCard
                ) as RelativeLayout? ?: return@options null
                includeId = R.id.indicator
                val dotsIndicator2 =
                    ViewBindings.findChildViewById<View>(include, R.id.indicator) as StrokeDotsIndicator? ?: return@options null
                includeId = R.id.findALabel
                val textView17 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.findALabel
                ) as TextView? ?: return@options null
                includeId = R.id.branchesCard
                val relativeView = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.branchesCard
                ) as RelativeLayout? ?: return@options null
                includeId = R.id.findOurLabel
                val textView18 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.findOurLabel
                ) as TextView? ?: return@options null
                includeId = R.id.menuCard
                val relative3 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.menuCard
                ) as RelativeLayout? ?: return@options null
                includeId = R.id.reviewCard
                val relative2 =
                    ViewBindings.findChildViewById<View>(include, R.id.reviewCard) as RelativeLayout? ?: return@options null
                includeId = R.id.leaveUsLabel
                val textView19 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.leaveUsLabel
                ) as TextView? ?: return@options null
                includeId = R.id.optionsGuideStart
                val guideline2 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsGuideStart) as Guideline? ?: return@options null
                includeId = R.id.optionsGuideEnd
                val guideline3 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsGuideEnd) as Guideline? ?: return@options null
                // The included layout's root must itself be a ConstraintLayout; any other root
                // type makes this cast throw ClassCastException.
                val constraintLayout7 = include as ConstraintLayout
                includeId = R.id.ourMenuLabel
                val textView20 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.ourMenuLabel
                ) as TextView? ?: return@options null
                includeId = R.id.promoLabel
                val textView21 = ViewBindings.findChildViewById<View>(
                    include,
                    R.id.promoLabel
                ) as TextView? ?: return@options null
                includeId = R.id.optionsBackground
                val imageView9 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsBackground) as AppCompatImageView? ?: return@options null
                includeId = R.id.optionsGuideMiddle
                val guideline4 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsGuideMiddle) as Guideline? ?: return@options null
                includeId = R.id.optionsGuideBottom
                val guideline5 =
                    ViewBindings.findChildViewById<View>(include, R.id.optionsGuideBottom) as Guideline? ?: return@options null
                includeId = R.id.sliderSpace
                val frameLayout = ViewBindings.findChildViewById<View>(include, R.id.sliderSpace) ?: return@options null
                HomeOptionsBinding(
                    constraintLayout7,
                    textView14,
                    textView15,
                    textView16,
                    relative4,
                    dotsIndicator2,
                    textView17,
                    relativeView,
                    textView18,
                    relative3,
                    relative2,
                    textView19,
                    textView20,
                    textView21,
                    frameLayout
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + include.resources.getResourceName(includeId)
            )

            id = R.id.clearIcon
            val imageView10 =
                ViewBindings.findChildViewById<View>(view, R.id.clearIcon) as AppCompatImageView? ?: return@bind
            id = R.id.searchIcon
            val imageView11 =
                ViewBindings.findChildViewById<View>(view, R.id.searchIcon) as AppCompatImageView? ?: return@bind
            id = R.id.logoImage
            val imageView12 =
                ViewBindings.findChildViewById<View>(view, R.id.logoImage) as AppCompatImageView? ?: return@bind
            id = R.id.bagIcon
            val imageView13 =
                ViewBindings.findChildViewById<View>(view, R.id.bagIcon) as AppCompatImageView? ?: return@bind
            id = R.id.popularList
            val linearLayout3 =
                ViewBindings.findChildViewById<View>(view, R.id.popularList) as RecyclerView? ?: return@bind
            id = R.id.recentOrdersList
            val linearLayout4 =
                ViewBindings.findChildViewById<View>(view, R.id.recentOrdersList) as RecyclerView? ?: return@bind
            id = R.id.slidesIndicator
            val constraintLayout8 =
                ViewBindings.findChildViewById<View>(view, R.id.slidesIndicator) as StrokeDotsIndicator? ?: return@bind
            id = R.id.headerLayout
            val recyclerView5 =
                ViewBindings.findChildViewById<View>(view, R.id.headerLayout) as ConstraintLayout? ?: return@bind
            id = R.id.bannersPager
            val view3 = ViewBindings.findChildViewById<View>(view, R.id.bannersPager) as ViewPager2? ?: return@bind
            id = R.id.scrollView
            val view4 = ViewBindings.findChildViewById<View>(view, R.id.scrollView) as NestedScrollView? ?: return@bind
            id = R.id.shimmerLayout
            val banner3 =
                ViewBindings.findChildViewById<View>(view, R.id.shimmerLayout) as ShimmerFrameLayout? ?: return@bind
            id = R.id.searchResultsList
            val view5 = ViewBindings.findChildViewById<View>(view, R.id.searchResultsList) as RecyclerView? ?: return@bind
            id = R.id.popularLabel
            val texttView29 = ViewBindings.findChildViewById<View>(view, R.id.popularLabel) as AppCompatTextView? ?: return@bind
            id = R.id.popularIcon
            val bannerHeight15 =
                ViewBindings.findChildViewById<View>(view, R.id.popularIcon) as AppCompatImageView? ?: return@bind
            id = R.id.menuList
            val slideBottomHeight = ViewBindings.findChildViewById<View>(view, R.id.menuList) as RecyclerView? ?: return@bind
            id = R.id.noResultsDescription
            val slideContainerHeight = ViewBindings.findChildViewById<View>(view, R.id.noResultsDescription) as TextView? ?: return@bind
            id = R.id.noResultsTitle
            val slideHeight = ViewBindings.findChildViewById<View>(view, R.id.noResultsTitle) as TextView? ?: return@bind
            id = R.id.orderAgainLabel
            val extraBannerMargin = ViewBindings.findChildViewById<View>(view, R.id.orderAgainLabel) as TextView? ?: return@bind
            id = R.id.orderAgainViewAll
            val textView30 = ViewBindings.findChildViewById<View>(view, R.id.orderAgainViewAll) as TextView? ?: return@bind
            id = R.id.searchLayout
            val constraint20 =
                ViewBindings.findChildViewById<View>(view, R.id.searchLayout) as ConstraintLayout? ?: return@bind
            id = R.id.noResultsLayout
            val inputLayout =
                ViewBindings.findChildViewById<View>(view, R.id.noResultsLayout) as LinearLayout? ?: return@bind
            id = R.id.orderTypeLabel
            val inputSearch = ViewBindings.findChildViewById<View>(view, R.id.orderTypeLabel) as AppCompatTextView? ?: return@bind
            id = R.id.orderTypeAddress
            val inputContainer = ViewBindings.findChildViewById<View>(view, R.id.orderTypeAddress) as AppCompatTextView? ?: return@bind
            id = R.id.searchInput
            val inputContent =
                ViewBindings.findChildViewById<View>(view, R.id.searchInput) as AppCompatEditText? ?: return@bind
            id = R.id.searchContainer
            val constraint21 =
                ViewBindings.findChildViewById<View>(view, R.id.searchContainer) as ConstraintLayout? ?: return@bind
            id = R.id.slidesPager
            val pager = ViewBindings.findChildViewById<View>(view, R.id.slidesPager) as ViewPager2? ?: return@bind
            id = R.id.headerDivider
            // The header divider must exist, but it is not kept; the lookup only makes a missing
            // divider fail like any other view.
            ViewBindings.findChildViewById<View>(view, R.id.headerDivider) ?: return@bind
            id = R.id.tabLayout
            val tabLayout =
                ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as CenteringTabLayout? ?: return@bind
            id = R.id.topSpace
            val view7 = ViewBindings.findChildViewById<View>(view, R.id.topSpace) ?: return@bind
            id = R.id.loadingOverlay
            val linearLayout10 =
                ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as ConstraintLayout? ?: return@bind
            id = R.id.titleText
            val textView31 = ViewBindings.findChildViewById<View>(view, R.id.titleText) as AppCompatTextView? ?: return@bind
            id = R.id.viewBagLabel
            val textView32 = ViewBindings.findChildViewById<View>(view, R.id.viewBagLabel) as TextView? ?: return@bind
            id = R.id.headerFrame
            val frameLayout2 = ViewBindings.findChildViewById<View>(view, R.id.headerFrame) as FrameLayout? ?: return@bind
            // The arguments are positional and must follow the constructor's order exactly. A
            // swapped pair of the same view type would compile but wire the wrong views to the
            // binding's fields.
            binding = NewMenuHomePageFragmentBinding(
                view as ConstraintLayout,
                relativeLayout,
                textView,
                linear,
                view2,
                textView2,
                relative,
                textView11,
                textView12,
                frame,
                constraint,
                cardView2,
                frame3,
                cardView3,
                constraint2,
                imageView5,
                textView4,
                textView5,
                textView6,
                recyclerView3,
                dotsIndicator,
                recyclerView4,
                textView7,
                relative20,
                textView8,
                relative21,
                textView9,
                optionsBinding,
                linearLayout3,
                linearLayout4,
                constraintLayout8,
                recyclerView5,
                view3,
                view4,
                banner3,
                view5,
                texttView29,
                slideBottomHeight,
                slideContainerHeight,
                slideHeight,
                extraBannerMargin,
                textView30,
                inputLayout,
                inputSearch,
                inputContainer,
                inputContent,
                pager,
                linearLayout10,
                textView31,
                textView32,
                frameLayout2
            )
            return binding.root
        }
        // This point is reached only when a lookup returned null. A view of the wrong type throws
        // ClassCastException from its cast instead, and that error carries no resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The presenter gets the current cart before update() below reads the item count from it.
        menuPresenter.cart = CartStore.getCart()

        val orderType = AppPrefs.getInstance().getOrderType()

        // The picker opens only when order types are enabled and none is chosen yet. Any earlier
        // dialog is dismissed first so two never stack.
        if (AppPrefs.getInstance().isOrderTypeEnabled() && orderType == OrderType.NONE) {
            orderTypeDialog?.dismiss()

            val fragmentManager = childFragmentManager

            // Showing a dialog after the state is saved would throw IllegalStateException from the
            // fragment transaction, so in that window the picker is skipped until a later resume.
            if (!fragmentManager.isStateSaved) {
                val dialog = OrderTypeDialog(HomeCallback(this, 2))
                orderTypeDialog = dialog
                dialog.show(fragmentManager, OrderTypeDialog::class.java.getName())
            }
        }

        // Redraws the header, cart badge, total and rows on every resume, before any user data is
        // requested.
        update()

        // On a normal resume a logged-in user's data is fetched. The first time, page 1 is loaded
        // and the user data refreshed, and isInitialLoad is cleared so later resumes take the
        // cached path. A logged-out user keeps isInitialLoad true, so each new view runs the full
        // loadHomeContent again.
        if (!reloadPending) {
            val userSession = UserSession.getInstance()

            if (userSession.isLoggedIn()) {
                if (isInitialLoad) {
                    menuPresenter.loadPage(1, false)
                    menuPresenter.refreshUserData()
                    isInitialLoad = false
                } else {
                    // Show the data already held by the presenter, then refresh it
                    val favoriteItems = if (AppPrefs.getStoreId() != null) {
                        // With a store id set, the presenter's per-user favourites are shown;
                        // without one, its general favourites list is shown. The row fills at
                        // once, before the refresh calls that follow.
                        menuPresenter.getUserFavorites()
                    } else {
                        menuPresenter.favoritesList
                    }
                    showMenuItems(favoriteItems, false)

                    menuPresenter.loadPage(1, false)

                    val orderedItems = if (AppPrefs.getStoreId() != null) {
                        menuPresenter.getUserRecentOrders()
                    } else {
                        menuPresenter.recentOrders
                    }
                    showCombos(orderedItems)

                    menuPresenter.refreshUserData()
                }
            } else {
                // A logged-out user sees neither the favourites nor the order-again group.
                binding.favoritesList.visibility = View.GONE
                binding.favoritesViewAll.visibility = View.GONE
                binding.favoritesLabel.visibility = View.GONE
                binding.orderAgainViewAll.visibility = View.GONE
                binding.orderAgainLabel.visibility = View.GONE
                binding.recentOrdersList.visibility = View.GONE
            }
        } else {
            // The reload flag is consumed here. The delayed update is used when order types are
            // enabled. It is also used when the feature flag is active and neither a fresh view
            // nor a pending deep link applies. Otherwise the update is posted at once, and only
            // when the stored store id differs from lastStoreId. For example, with order types
            // enabled, this always takes the 300 ms delayed path.
            reloadPending = false

            if (!AppPrefs.getInstance().isOrderTypeEnabled()
                && (isViewReady || !FeatureFlags.isActive() || pendingDeepLink)
            ) {
                if (AppPrefs.getStoreId() != null) {
                    if (lastStoreId != AppPrefs.getStoreId()) {
                        val currentActivity = activity
                        currentActivity?.runOnUiThread(ResumeRunnable(this, 1))
                    }
                }
            } else {
                val handler = Handler(Looper.getMainLooper())
                val runnable = ResumeRunnable(this, 0)

                // The update task runs on the main looper 300 ms later. This handler is local, so
                // onDestroyView cannot cancel the posted task.
                handler.postDelayed(runnable, 300L)
            }
        }
        // Cleared at the end so a later resume without a new view does not count as a fresh one.
        isViewReady = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The presenter is started only after the binding exists, so its callbacks can reach the
        // views.
        binding.scrollView.setBackgroundResource(R.color.side_menu_background)
        menuPresenter.start()
        isViewReady = true

        // There are three paths. The first visit runs the full load. A deep link or a pending
        // reload clears both flags, and only a reload asks the presenter to reload the menu.
        // Otherwise the rows are redrawn from data the presenters already hold.
        if (isInitialLoad) {
            loadHomeContent()
        } else if (pendingDeepLink || reloadPending) {
            if (reloadPending) {
                menuPresenter.reloadMenu(true)
            }

            pendingDeepLink = false
            reloadPending = false
        } else {
            // Redraws coupons from the cached offers and the popular row from the user or general
            // best sellers, without a network call here.
            val categories = menuPresenter.latestOffersList
            showCategoryList(categories)

            val categoryGroups = if (AppPrefs.getStoreId() != null) {
                menuPresenter.getUserBestSellers()
            } else {
                menuPresenter.bestSellers
            }
            showModifierGroups(categoryGroups)

            val deliveryOrder = AppPrefs.getInstance().isOrderTypeEnabled()

            val mainActivity2 = activity
            // MainActivity's reloadRequested is read and reset in one step, so each request is
            // passed to loadMenu only once.
            var z1 = false

            if (mainActivity2 != null) {
                val mainActivity = mainActivity2 as? MainActivity
                if (mainActivity != null) {
                    z1 = mainActivity.reloadRequested
                    mainActivity.reloadRequested = false
                }
            }

            val deepLink = CardConstants.sDeepLink
            // Only the deep-link values "categories" and "items" count. Any other or empty value
            // makes this false.
            val isDeepLinked = deepLink.length > 0 &&
                    (CardConstants.sDeepLink == "categories" || CardConstants.sDeepLink == "items")

            val appPrefs = AppPrefs.getInstance()
            // The shared preference "reload_different_menu" counts only when order types are
            // enabled. When it is set, the menu is reloaded with a shimmer and the preference is
            // reset to false, so the reload happens once per request.
            val reloadDifferentMenu = appPrefs.isOrderTypeEnabled() &&
                    (appPrefs.prefs as SharedPreferences)
                        .getBoolean("reload_different_menu", false)

            if (deliveryOrder && reloadDifferentMenu) {
                binding.shimmerLayout.visibility = View.VISIBLE

                // Start the shimmer animation if it is attached and not running yet
                binding.shimmerLayout.startShimmer()

                menuPresenter.loadMenu(z1, true, isDeepLinked, pendingDeepLink || reloadPending, true)

                Extensions.putBoolean(
                    AppPrefs.getInstance().prefs as SharedPreferences,
                    "reload_different_menu",
                    false
                )
            } else {
                // Without a pending menu change, the category groups are rebuilt from the
                // presenter's current categories and shown through showCategoryGroups.
                showCategoryGroups(menuPresenter.getCategoryGroups(menuPresenter.menuCategories), false)
            }

            // Slides already held by the presenter are shown directly; an empty list makes the
            // presenter load them. The mid banners below follow the same rule.
            val diffUtil = sliderPresenter.sliders as ArrayList<*>
            if (diffUtil.size > 0) {
                showSlides(diffUtil)
            } else {
                sliderPresenter.loadSliders()
            }

            val diffUtil2 = sliderPresenter.midSliders as ArrayList<*>
            if (diffUtil2.size > 0) {
                showBanners(diffUtil2)
            } else {
                sliderPresenter.loadMidSliders()
            }
        }

        // Load the store list unless a location is forced and a store is already chosen.
        if (AppPrefs.getInstance().getSelectedStore() == null
            && AppPrefs.getInstance().getConfig().attributes.forceLocation != 0
            || AppPrefs.getInstance().getConfig().attributes.forceLocation == 0
        ) {
            // Because && binds tighter than ||, stores load when forceLocation is 0, or when it is
            // non-zero and no store is selected. Example: forceLocation 1 with a store chosen
            // skips loading and clears the location-required flag.
            menuPresenter.loadStores()
        } else {
            AppPrefs.getInstance().setLocationRequired(false)
        }

        val pendingOrder = AppPrefs.getInstance()
            .getPendingOrder()

        if (pendingOrder != null) {
            // With a pending order, the ready callback is launched first. Navigation then happens
            // only if the current destination declares the action and its target node exists in
            // the graph, because NavController.navigate throws IllegalArgumentException for an
            // action it cannot resolve.
            FragmentExtensions.launch(this, ReadyCallback(this, 0))
            val navController = NavigationUtils.findNavController(this)
            val receiverBinding = Bundle()

            // Navigate only when the current destination offers this action
            if (navController != null) {
                val destination = navController.currentDestination
                if (destination != null) {
                    val navAction = destination.getAction(R.id.action_home_to_pending_order)
                    if (navAction != null) {
                        val destinationId = navAction.destinationId
                        val graph = if (destination is NavGraph) destination else destination.parent
                        if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                            navController.navigate(R.id.action_home_to_pending_order, receiverBinding, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the combo screen or the item screen for the selected item.
     */
    override fun addItemToCategory(category: MenuCategory?, item: MenuItem?) {
        // Nothing happens unless both the category and the item are given and the fragment is
        // attached. Combos open ComboMealActivity; other items open NavigationActivity at the item
        // screen. Both receive the category and item ids as extras.
        if (category != null && item != null) {
            val context: Context? = activity
            if (context != null) {

                if (item.isCombo) {
                    val h = HashSet<Any?>(Collections.emptyList<Any?>())

                    val country = FeatureFlags.getCountry()
                    if (h.contains(country)) {
                        val tracker = AnalyticsHolder.tracker
                        if (tracker != null) {
                            if (!tracker.isDisabled()) {
                                tracker.logEvent(null, "view_item")
                            }
                        }
                    }

                    val intent = Intent(context, ComboMealActivity::class.java)
                    intent.putExtra("menu_category_id", category.id)
                    intent.putExtra("menu_item_id", item.id)
                    context.startActivity(intent)
                } else {
                    val h = HashSet<Any?>(Collections.emptyList<Any?>())

                    val country = FeatureFlags.getCountry()
                    if (h.contains(country)) {
                        val tracker = AnalyticsHolder.tracker
                        if (tracker != null) {
                            if (!tracker.isDisabled()) {
                                tracker.logEvent(null, "view_item")
                            }
                        }
                    }

                    val intent = Intent(context, NavigationActivity::class.java)
                    intent.putExtra("navigation", R.id.navigation_item)
                    intent.putExtra("menu_category_id", category.id)
                    intent.putExtra("menu_item_id", item.id)
                    // The item screen also gets "cart_menu_item_position" as -1, next to the same
                    // category and item extras the combo screen receives.
                    intent.putExtra("cart_menu_item_position", -1)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun refreshMenu() {
        // Not used in this home page fragment
    }

    override fun onDestroyView() {
        // Pending auto-scroll callbacks are removed before the view goes away, so they cannot
        // touch the pagers of a destroyed view.
        sliderHandler?.removeCallbacksAndMessages(null)
        bannerHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * A non-empty list sizes the pager and the options slider space to slideHeight and attaches a
     * new SliderAdapter. Indicators appear only for two or more slides. An empty list sets the
     * pager's height to 0 and hides every slide-related view.
     */
    override fun showSlides(slides: ArrayList<*>) {
        if (slides.size > 0) {
            binding.slidesPager.layoutParams.height = slideHeight
            binding.homeOptions.sliderSpace.layoutParams.height = slideHeight
            binding.homeOptions.sliderSpace.visibility = View.VISIBLE
            try {
                val context = activity
                if (context != null) {
                    binding.homeOptions.sliderSpace.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                    sliderPresenter?.let {
                        val slideAdapter = SliderAdapter(context, it, slides)
                        binding.slidesPager.adapter = slideAdapter
                    }
                }
                binding.slidesPager.visibility = View.VISIBLE

                if (slides.size > 1) {
                    binding.slidesIndicator.setViewPager2(binding.slidesPager)
                    binding.slidesIndicator.visibility = View.VISIBLE
                    // The options indicator copies the options container's visibility, so it is
                    // shown only in the layout that shows that container.
                    binding.homeOptions.indicator.visibility =
                        binding.homeOptions.container.visibility

                    binding.homeOptions.indicator.setViewPager2(binding.slidesPager)

                } else {
                    binding.slidesIndicator.visibility = View.GONE
                    binding.homeOptions.indicator.visibility = View.GONE

                }

                // The old handler's callbacks are removed before the field is replaced. Otherwise
                // its runnable would keep firing, and onDestroyView could no longer reach it.
                sliderHandler?.removeCallbacksAndMessages(null)

                sliderHandler = Handler(Looper.getMainLooper())

                // The first auto-scroll runs 8 seconds later. The runnable gets this fragment, the
                // slide list and mode 1, and showBanners uses mode 0 for the same runnable.
                sliderHandler!!.postDelayed(AutoScrollRunnable(this, slides, 1), 8000.toLong())
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } else {
            binding.slidesPager.layoutParams.height = 0
            binding.slidesPager.visibility = View.GONE
            binding.slidesIndicator.visibility = View.GONE

            binding.homeOptions.indicator.visibility = View.GONE
            binding.homeOptions.sliderSpace.visibility = View.GONE

        }
    }

    override fun loadItemImage(menuItem: MenuItem, view: ImageView) {
        // Posts the unavailable-item task for this item before anything else.
        showItemUnavailable(menuItem)
        if (mainActivity != null) {

            val attributes = menuItem.attributes

            val stringImages: String = attributes.image

        }
    }

    fun animateHeader(i1: Int, z1: Boolean) {

        // Animates from the header card's current width to i1 pixels over 600 ms, slowing toward
        // the end. The update listener and the end listener both get this fragment, and z1 goes to
        // the end listener.
        val valueAnimator = ValueAnimator.ofInt(binding.headerCard.width, i1)

        valueAnimator.setDuration(600)

        valueAnimator.interpolator = DecelerateInterpolator()

        valueAnimator.addUpdateListener(HeaderUpdateListener(this, 4))
        valueAnimator.addListener(HeaderAnimatorListener(2, z1, this))

        valueAnimator.start()
    }

    override fun openUri(uri: Uri) {
        try {
            val currentActivity = activity as MainActivity?
            if (currentActivity != null) {
                // Opens the URI with ACTION_VIEW and applies the shared enter and exit
                // transitions. An error such as ActivityNotFoundException, thrown when no app
                // handles the URI, is printed and the screen stays.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = uri
                currentActivity.startActivity(intent)
                currentActivity.overridePendingTransition(
                    TransitionAnims.enterAnim(),
                    TransitionAnims.exitAnim()
                )
            }
        } catch (e1: java.lang.Exception) {

            e1.printStackTrace()
        }
    }

    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            val currentActivity = activity as MainActivity?
            currentActivity?.runOnUiThread(PairRunnable(16, currentActivity, this))
        } catch (e1: java.lang.Exception) {

            e1.printStackTrace()
        }
    }

    fun fadeSearchBar(z1: Boolean) {
        // z1 true fades the search card out; false fades it in. fillAfter keeps the end alpha
        // after 600 ms, because a view animation otherwise snaps back. The card's visibility is
        // not changed by this.
        val animation = if (z1) {
            AlphaAnimation(1.0f, 0.0f)
        } else {
            AlphaAnimation(0.0f, 1.0f)
        }
        animation.duration = 600
        animation.fillAfter = true
        binding.searchCard.startAnimation(animation)
    }

    override fun setCartExpiry() {
        // Forwards the request to MainActivity when attached.
        if (activity != null) {
            val currentActivity = activity as MainActivity?
            currentActivity?.setCartExpiry()
        }
    }

    override fun setPresenter(t1: Any?) {
        // The cast is unchecked against the interface's Any. A null argument or any other type
        // throws here.
        menuPresenter = t1 as MenuPresenter
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {
        // Most labels take a translation key only. The no-results title and description and the
        // two uppercase section titles also pass an English fallback string. The view-bag label is
        // set straight from the app's translation lookup.
        Extensions.applyTranslation(binding.homeOptions.checkOutLabel, "check_out_caps")

        Extensions.applyTranslation(binding.homeOptions.ourMenuLabel, "our_menu_caps")
        Extensions.applyTranslation(binding.homeOptions.findALabel, "find_a_caps")

        Extensions.applyTranslation(binding.homeOptions.promoLabel, "promo_caps")
        Extensions.applyTranslation(binding.homeOptions.findOurLabel, "find_our_caps")

        Extensions.applyTranslation(binding.homeOptions.branchesLabel, "branches")
        Extensions.applyTranslation(binding.homeOptions.leaveUsLabel, "leave_us_caps")

        Extensions.applyTranslation(binding.homeOptions.reviewLabel, "a_review_caps")
        Extensions.applyTranslationWithDefault("no_item_found",
            "No item found", binding.noResultsTitle)

        Extensions.applyTranslationWithDefault("no_item_found_description",
            "Sorry, we were unable to find something that matches your search.",
            binding.noResultsDescription)

        Extensions.applyTranslation(binding.browseMenuLabel, "browse_menu_caps")
        Extensions.applyTranslation(binding.browseMenuTitle, "browse_menu_caps")
        Extensions.applyTranslation(binding.favoritesLabel, "favorites_caps")
        Extensions.applyTranslation(binding.favoritesViewAll, "view_all_caps")
        Extensions.applyTranslation(binding.couponsLabel, "coupons_caps")
        Extensions.applyUppercaseTranslation("order_again_caps", "ORDER AGAIN", binding.orderAgainLabel)
        Extensions.applyTranslation(binding.orderAgainViewAll, "view_all_caps")
        Extensions.applyUppercaseTranslation("popular_now_caps", "POPULAR NOW", binding.popularLabel)
        Extensions.applyTranslation(binding.popularViewAll, "view_all_caps")

        Extensions.applyTranslation(binding.historyLabel, "history_caps")
        Extensions.applyTranslation(binding.feedbackLabel, "feedback_caps")
        Extensions.applyTranslation(binding.accountLabel, "account_caps")

        binding.viewBagLabel.setText(AppPrefs.getInstance().translate("view_bag_caps"))
    }

    override fun setupViews() {
        // Each click listener is one HomeClickListener class with a mode number. The loading and
        // blocking overlays get a listener that consumes clicks, so taps do not pass through to
        // the views beneath them.
        binding.headerContainer.setOnClickListener(HomeClickListener(this, 11))

        binding.actionFrame.setOnClickListener(HomeClickListener(this, 5))
        binding.headerFrame.setOnClickListener(HomeClickListener(this, 6))
        binding.loadingOverlay.setOnClickListener(ConsumeClickListener(2))
        binding.blockingOverlay.setOnClickListener(ConsumeClickListener(2))

        // The "option-4" design, compared case-insensitively, hides the header and cart bar and
        // shows the options container. Other designs show the header. The cart bar appears only
        // when the app is not menu-only and the cart holds items. Both paths end in
        // return_setupViewsRest.
        if (AppPrefs.getInstance()
                .getConfig().attributes.homeScreenDesign.equals("option-4", true)
        ) {
            binding.headerLayout.setVisibility(View.GONE)
            binding.cartBar.setVisibility(View.GONE)

            binding.homeOptions.container.setVisibility(View.VISIBLE)
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE)

            if (!AppPrefs.getInstance().getConfig().attributes.menuOnly) {
                if (menuPresenter.getCartItemCount() != 0) {
                    binding.cartBar.setVisibility(View.VISIBLE)
                    return_setupViewsRest()

                    return
                }
            }

            binding.cartBar.setVisibility(View.GONE)
        }
        return_setupViewsRest()
    }

    private fun return_setupViewsRest()
    {
        // An empty results adapter is prepared ahead of the first search, with a vertical layout
        // manager on the results list.
        searchResultsAdapter = SearchResultsAdapter(activity, menuPresenter)
            .apply {
                items = ArrayList<Any>()
            }
        searchResultsAdapter?.notifyDataSetChanged()

        binding.searchResultsList.layoutManager = LinearLayoutManager(activity)

        try {
            val context = activity
            if (context != null) {
                val displayMetrics = DisplayMetrics()
                context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                // Slides and banners are half as tall as the screen is wide, for example 1080 / 2
                // = 540 pixels. The value is kept in slideHeight for showSlides.
                slideHeight = displayMetrics.widthPixels / 2

                binding.bannersContainer.layoutParams.height = slideHeight
                binding.bannersPager.layoutParams.height = slideHeight
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        // Typing and focus changes on the search field are forwarded to this fragment through the
        // watcher and focus listener.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 4))
        binding.searchInput.setOnFocusChangeListener(SearchFocusListener(this, 3))

        binding.favoritesViewAll.setOnClickListener(HomeClickListener(this, 7))

        binding.historyButton.setOnClickListener(HomeClickListener(this, 8))
        binding.feedbackButton.setOnClickListener(HomeClickListener(this, 9))

        binding.homeOptions.menuCard.setOnClickListener(HomeClickListener(this, 10))

        binding.accountButton.setOnClickListener(HomeClickListener(this, 12))
        binding.cartButton.setOnClickListener(HomeClickListener(this, 13))

        binding.homeOptions.promoCard.setOnClickListener(HomeClickListener(this, 14))
        binding.homeOptions.branchesCard.setOnClickListener(HomeClickListener(this, 15))

        binding.browseMenuButton.setOnClickListener(HomeClickListener(this, 0))
        binding.cartBar.setOnClickListener(HomeClickListener(this, 1))
        binding.popularViewAll.setOnClickListener(HomeClickListener(this, 2))
        binding.orderAgainViewAll.setOnClickListener(HomeClickListener(this, 3))
        binding.homeOptions.reviewCard.setOnClickListener(HomeClickListener(this, 4))
    }

    override fun showError(error: String) {
        try {
            // Posts the error task with the host and the error text. A host of another type makes
            // the cast throw, and the catch prints it.
            val currentActivity = activity as MainActivity?
            currentActivity?.runOnUiThread(TripleRunnable(this, currentActivity, error, 8))
        } catch (e1: java.lang.Exception) {

            e1.printStackTrace()
        }
    }

    fun resetViews() {
        // Dialogs are dismissed first, then the shimmer and the loading overlay are hidden, so the
        // screen accepts touches again.
        dismissDialogs()

        binding.shimmerLayout.visibility = View.GONE

        binding.loadingOverlay.visibility = View.GONE
    }

    override fun showBanners(banners: ArrayList<*>) {
        try {
            // Same pattern as showSlides, for the mid banners. The banner handler carries the
            // 8-second first scroll in mode 0. An empty list hides the container, pager and
            // indicator, and both the inner and outer catches print errors instead of throwing.
            if (banners.size > 0) {

                try {
                    val context = activity
                    if (context != null) {
                        sliderPresenter?.let {
                            val slideAdapter = SliderAdapter(context, it, banners)
                            binding.bannersPager.adapter = slideAdapter
                        }

                        binding.bannersContainer.visibility = View.VISIBLE

                        binding.bannersPager.visibility = View.VISIBLE

                        if (banners.size > 1) {
                            binding.bannersIndicator.setViewPager2(binding.bannersPager)
                            binding.bannersIndicator.visibility = View.VISIBLE
                        } else {
                            binding.bannersIndicator.visibility = View.GONE
                        }

                        bannerHandler?.removeCallbacksAndMessages(null)

                        bannerHandler = Handler(Looper.getMainLooper())

                        bannerHandler!!.postDelayed(AutoScrollRunnable(this, banners, 0), 8000.toLong())
                    }
                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
            } else {
                binding.bannersContainer.visibility = View.GONE
                binding.bannersPager.visibility = View.GONE
                binding.bannersIndicator.visibility = View.GONE
            }
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Starts the home content load: menu, offers, best sellers, slides and banners.
     */
    fun loadHomeContent() {
        // Show loading indicator
        binding.loadingOverlay.visibility = View.VISIBLE

        // onViewCreated calls this only while isInitialLoad is true. The overlay shown above
        // blocks taps, because setupViews gave it a click-consuming listener. The MainActivity
        // reload request is read and reset here as in onViewCreated.
        val currentActivity = activity
        val z1 = if (currentActivity != null) {
            val mainActivity = currentActivity as? MainActivity
            if (mainActivity != null) {
                val z = mainActivity.reloadRequested
                mainActivity.reloadRequested = false
                z
            } else false
        } else false

        val deepLink = CardConstants.sDeepLink

        val isDeepLink = deepLink.length > 0 &&
                (CardConstants.sDeepLink == "categories" || CardConstants.sDeepLink == "items")

        val isDeepLinkTriggered = isDeepLink
        menuPresenter.loadMenu(z1, true, isDeepLinkTriggered, pendingDeepLink || reloadPending, true)

        // A pending reload reuses the data the presenters already hold
        if (reloadPending && !pendingDeepLink) {
            val categories = menuPresenter.latestOffersList
            showCategoryList(categories)

            val categoryGroups = if (AppPrefs.getStoreId() != null) {
                menuPresenter.getUserBestSellers()
            } else {
                menuPresenter.bestSellers
            }
            showModifierGroups(categoryGroups)

            showSlides(sliderPresenter.sliders as ArrayList<*>)
            showBanners(sliderPresenter.midSliders as ArrayList<*>)
        } else {
            // Fetch the menu and sliders from the API
            val apiClient = ApiClient.getInstance()
            val menuId = AppPrefs.getInstance().getMenuId()
            val callback = MenuCallback(menuPresenter, 2)
            apiClient.enqueue(
                apiClient.create(MenuService::class.java).getMenu(AppConfig.current.getBrandId(), menuId),
                callback
            )

            ApiClient.getDefault().loadApplication(MenuCallback(menuPresenter, 1))
            sliderPresenter.loadSliders()
            sliderPresenter.loadMidSliders()

        }
    }

    /**
     * Update the UI
     */


    override fun update() {
        // Refreshes the cart, then sets the header for the current order type, opens a pending
        // item if one is stored, sets the cart badge and total, and redraws the item rows.
        super.update()

        menuPresenter.refreshCart()
        val orderType = AppPrefs.getInstance().getOrderType()

        when (orderType) {
            // Delivery prefers the selected address's first line and falls back to the order
            // delivery address. Without either, the label is hidden and a prompt to pick an order
            // type is shown. The label text is "DELIVER TO" uppercased with a colon.
            OrderType.DELIVERY -> {
                activity?.let { activity ->
                    menuPresenter.refreshAddress()
                    val preferredLocation = AppPrefs.getInstance().getSelectedAddress()
                    if (preferredLocation != null) {
                        binding.orderTypeLabel.text = "${Extensions.translate("deliver_to_caps","DELIVER TO","getTranslations(...)").uppercase()}:"
                        binding.orderTypeAddress.text = FeatureFlags.formatAddress(preferredLocation.attributes.line1)
                        binding.orderTypeLabel.visibility = View.VISIBLE
                    } else if (AppPrefs.getInstance().getOrderDeliveryAddress() != null) {
                        binding.orderTypeLabel.text = "${Extensions.translate("deliver_to_caps","DELIVER TO","getTranslations(...)").uppercase()}:"
                        val defaultAddress = AppPrefs.getInstance().getOrderDeliveryAddress()
                        binding.orderTypeAddress.text = FeatureFlags.formatAddress(defaultAddress)
                        binding.orderTypeLabel.visibility = View.VISIBLE
                    } else {
                        binding.orderTypeLabel.visibility = View.GONE
                        Extensions.applyTranslationWithDefault("please_tap_here_to_pick_an_order_type","Please tap here to pick an order type",binding.orderTypeAddress)
                        binding.orderTypeLabel.text = Extensions.translate("select_order_type","SELECT ORDER TYPE","getTranslations(...)").uppercase()
                    }
                }
            }

            // Dine-in, pickup and the ELVETRO type show a store name only when a store is
            // selected. Otherwise they show the same pick-an-order-type prompt as the default
            // case.
            OrderType.DINE_IN -> {
                activity?.let { activity ->
                    menuPresenter.refreshStore()
                    // Dine-in, pickup and elvetro all show the selected store's name in the
                    // session language.
                    val preferredLocation = AppPrefs.getInstance().getSelectedStore()
                    if (preferredLocation != null) {
                        binding.orderTypeLabel.text = "${Extensions.translate("dine_in_at_caps","DINE-IN AT","getTranslations(...)").uppercase()}:"

                        binding.orderTypeAddress.text = preferredLocation.attributes.getName(
                            AppSession.getInstance().getLanguage()
                        )
                        binding.orderTypeLabel.visibility = View.VISIBLE
                    } else {
                        binding.orderTypeLabel.visibility = View.GONE
                        Extensions.applyTranslationWithDefault("please_tap_here_to_pick_an_order_type","Please tap here to pick an order type",binding.orderTypeAddress)
                        binding.orderTypeLabel.text = Extensions.translate("select_order_type","SELECT ORDER TYPE","getTranslations(...)").uppercase()
                    }
                }
            }

            OrderType.PICKUP -> {
                activity?.let { activity ->
                    menuPresenter.refreshStore()
                    val preferredLocation = AppPrefs.getInstance().getSelectedStore()
                    if (preferredLocation != null) {
                        // Here the colon is added after uppercasing, so a translated "pick up
                        // from" shows as "PICK UP FROM:".
                        binding.orderTypeLabel.text = Extensions.translate("pick_up_from","PICK UP FROM","getTranslations(...)").uppercase()+":"
                        binding.orderTypeAddress.text = preferredLocation.attributes.getName(
                            AppSession.getInstance().getLanguage()
                        )
                        binding.orderTypeLabel.visibility = View.VISIBLE
                    } else {
                        binding.orderTypeLabel.visibility = View.GONE
                        Extensions.applyTranslationWithDefault("please_tap_here_to_pick_an_order_type","Please tap here to pick an order type",binding.orderTypeAddress)
                        binding.orderTypeLabel.text = Extensions.translate("select_order_type","SELECT ORDER TYPE","getTranslations(...)").uppercase()
                    }
                }
            }

            OrderType.ELVETRO -> {
                activity?.let { activity ->
                    menuPresenter.refreshStore()
                    val preferredLocation = AppPrefs.getInstance().getSelectedStore()
                    if (preferredLocation != null) {
                        binding.orderTypeLabel.text = Extensions.translate("elvetro_pickup_from_caps","ELVETRO PICKUP FROM","getTranslations(...)").uppercase()+":"
                        binding.orderTypeAddress.text = preferredLocation.attributes.getName(
                            AppSession.getInstance().getLanguage()
                        )
                        binding.orderTypeLabel.visibility = View.VISIBLE
                    } else {
                        binding.orderTypeLabel.visibility = View.GONE
                        Extensions.applyTranslationWithDefault("please_tap_here_to_pick_an_order_type","Please tap here to pick an order type",binding.orderTypeAddress)
                        binding.orderTypeLabel.text = Extensions.translate("select_order_type","SELECT ORDER TYPE","getTranslations(...)").uppercase()
                    }
                }
            }
            else -> {
                // NONE and any other type hide the label and show the prompt to pick an order
                // type.
                binding.orderTypeLabel.visibility = View.GONE
                Extensions.applyTranslationWithDefault("please_tap_here_to_pick_an_order_type","Please tap here to pick an order type",binding.orderTypeAddress)
                binding.orderTypeLabel.text = Extensions.translate("select_order_type","SELECT ORDER TYPE","getTranslations(...)").uppercase()
            }
        }

        // A pending item opens only when both its category and its item are stored. Both are
        // copied into the presenter and cleared from preferences before opening, so the item opens
        // once. The loading dialog appears only for a BaseActivity host.
        if (AppPrefs.getInstance().getPendingCategory() != null && AppPrefs.getInstance().getPendingItem() != null) {
            menuPresenter.menuCategory = AppPrefs.getInstance().getPendingCategory()
            menuPresenter.menuItem = AppPrefs.getInstance().getPendingItem()
            showItemInCategory(menuPresenter.menuCategory, menuPresenter.menuItem)
            AppPrefs.getInstance().setPendingCategory(null)
            AppPrefs.getInstance().setPendingItem(null)

            try {
                val currentActivity = activity
                if (currentActivity != null) {
                    if (currentActivity is BaseActivity) {
                        currentActivity.showLoadingDialog()
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            menuPresenter.openPendingItem(true)
        }
        val itemCount = menuPresenter.getCartItemCount()

        // Menu-only apps never show the badge or the cart bar. An empty cart or the "option-4"
        // design hides them. Otherwise they appear only while the cart icon is visible, with the
        // count in localized digits.
        if (AppPrefs.getInstance().getConfig().attributes.menuOnly) {
            binding.cartBadge.visibility = View.GONE
            binding.cartBar.visibility = View.GONE
        } else if (itemCount == 0 || AppPrefs.getInstance()
                .getConfig().attributes.homeScreenDesign.equals("option-4", true)
        ) {
            binding.cartBadge.visibility = View.GONE
            binding.cartBar.setVisibility(View.GONE)

        } else {
            if (binding.cartIcon.visibility == View.VISIBLE) {
                binding.cartBadge.text = NumberUtils.localizeDigits(itemCount.toString())
                binding.cartBadge.visibility = View.VISIBLE
                binding.cartBar.setVisibility(View.VISIBLE)

            }
        }


        val number = itemCount
        // A non-empty cart hands the total to TotalTask on the cart store, with callback mode 0
        // for right-to-left sessions and 1 otherwise. An empty cart shows a zero price at once.
        // Right-to-left builds "TOTAL <price>", and left-to-right builds "<price> TOTAL".
        if (number > 0) {
            if (AppSession.getInstance().isRtl()) {
                val itemPresenter = menuPresenter
                val callback = HomeCallback(this, 0)
                CartStore.execute(TotalTask(9, itemPresenter, callback))
            } else {
                val itemPresenter = menuPresenter
                val callback = HomeCallback(this, 1)
                CartStore.execute(TotalTask(9, itemPresenter, callback))
            }
        } else if (AppSession.getInstance().isRtl()) {
            binding.cartTotal.text = "${AppPrefs.getInstance().translateOrDefault("total", "TOTAL")} ${PriceFormatter.format(0.0, true)}"

        } else {

            var text9 = PriceFormatter.format(0.0, true)

            var text10 = AppPrefs.getInstance().translateOrDefault("total", "TOTAL")
            binding.cartTotal.text = "${text9.toString()} $text10"
        }

        if (this.favoritesAdapter != null) {
            // Clearing the pool forces the favourites row to bind new view holders instead of
            // reusing cached ones, so every item is drawn again.
            binding.favoritesList.recycledViewPool.clear()
            this.favoritesAdapter?.notifyDataSetChanged()
        }

        latestOffersAdapter?.let {
            // The order-again group follows the adapter's item count: 0 hides the label, "view
            // all" link and list, and any other count shows them.
            if (it.itemCount == 0) {
                binding.orderAgainViewAll.visibility = View.GONE
                binding.orderAgainLabel.visibility = View.GONE
                binding.recentOrdersList.visibility = View.GONE
            } else {
                binding.orderAgainViewAll.visibility = View.VISIBLE
                binding.orderAgainLabel.visibility = View.VISIBLE
                binding.recentOrdersList.visibility = View.VISIBLE
            }
            it.notifyDataSetChanged()
        }

        bestSellersAdapter?.notifyDataSetChanged()
    }

    override fun previewItem(menuItem: MenuItem) {
    }

    override fun selectCategory(menuCategoryId: String) {
        menuPresenter.selectCategory(menuCategoryId)
    }

    override fun showAddress(address: String) {
    }

    override fun trackItem(item: MenuItem?, category: MenuCategory?, d: Double, i1: Int) {
        // The item is force-unwrapped, so a null item throws NullPointerException; the category
        // may be null.
        ItemAnalytics.logItem(this.context, item!!, category, d, i1)
    }
}
