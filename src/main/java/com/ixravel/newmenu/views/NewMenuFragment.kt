/*
 * Drives the ordering menu screen: a header with a promo slider, an optional rewards row, category
 * tabs in grid or list style (picked by the brand's categoryDisplay setting), a sectioned item
 * list, a search panel and a view-bag button. MenuPresenter and SliderPresenter, created in
 * onCreate, load data and call back through the MenuView and SliderView methods here, and most
 * callbacks that touch views go through runOnUiThread first. After onViewCreated wires the list, a
 * refresher posted 300 ms later sets up the views and loads the menu. Each onResume then chooses
 * between update(), a light bag refresh after an item screen, or a delayed reload, steered by
 * flags such as refreshOnResume, skipNextResume, returnedFromItem and awaitingReload. Tab state
 * lives in selectedTabPosition and tabCardViews, which selectTab keeps matched to the tab strip's
 * custom views.
 */
package com.ixravel.newmenu.views

import com.ixravel.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop as f_2
import app.glide.visibility.MenuCategoryAdapter as MenuSectionsAdapter
import adapters.RewardsAdapter
import adapters.SliderAdapter
import analytics.Analytics
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Z_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import animators.CardAnimatorListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.combo.ComboMealActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Store
import config.AppConfig
import databinding.FragmentNewMenuBinding
import decorations.SpaceItemDecoration
import dialogs.ItemDialog
import app.rewards.ConflictDialogFragment as MessageDialog
import executors.AppExecutors
import extensions.hide
import app.base.BaseFragment
import global.Globals
import helpers.CartHelper
import helpers.ImageHelper
import java.util.Locale
import loyalty.LoyaltyService
import managers.AppManager
import managers.CartManager
import app.cart.LocaleManager
import managers.LoyaltyManager
import menu.MenuCallback
import app.menu.MenuPresenter
import app.menu.MenuContract as MenuPresenterContract
import app.menu.MenuView
import app.newmenu.ordertype.AppBarOffsetListener
import newmenu.MenuClickListener
import app.newmenu.ordertype.MenuScrollListener
import app.newmenu.ordertype.MenuTabScroller
import app.newmenu.ordertype.MenuFragmentRefresher
import app.newmenu.ordertype.NewMenuFragmentArgs
import app.newmenu.ordertype.NewMenuVisibilityTask
import app.newmenu.ordertype.OrderTypeDialog
import app.newmenu.ordertype.MenuAnimationListener as ViewBagAnimationListener
import repositories.LoyaltyRepository
import search.SearchAdapter
import app.analytics2.ApiClient
import slider.SliderPresenter
import sliderview.SliderView
import storage.Preferences
import tasks.MenuItemTask
import transitions.Transitions
import utils.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import watchers.SearchTextWatcher

/**
 * Implements MenuView for MenuPresenter and SliderView for SliderPresenter; many of these
 * callbacks have empty bodies, so those presenter calls have no effect on this screen.
 */
public class NewMenuFragment : BaseFragment(), MenuView, SliderView {
    /**
     * Read in onResume, where true blocks the shouldReloadMenu reload, and in refreshMenuContent,
     * where true forces loadSlides and makes the fourth loadMenu argument true.
     */
    var awaitingReload: Boolean = false
    /**
     * Cleared at the top of the onResume branch that compares lastLocation with the selected
     * location; refreshMenuContent skips loadSlides while it is true and awaitingReload is false.
     */
    var returnedFromItem: Boolean = false
    /**
     * Set by addItemToCategory before a non-combo item screen opens; the next onResume clears it
     * and refreshes the open section and the bag instead of running update().
     */
    var refreshOnResume: Boolean = false
    /**
     * Compared with AppManager.getSelectedLocationId() on a return from an item; a different
     * non-null id triggers the reload branch in onResume.
     */
    var lastLocation: String? = null

    /**
     * User's current selected tab position in the top grid
     */
    var selectedTabPosition: Int = 0

    /**
     * Set in onViewCreated, whose posted refresher loads the menu, so the first onResume does not
     * also schedule refreshMenuContent; onResume clears it at its end.
     */
    var skipNextResume: Boolean = false
    var loggedIn: Boolean = false
    /**
     * Kept so onResume can dismiss a dialog it showed earlier before showing another; the dialog's
     * callback runs update().
     */
    var orderTypeDialog: OrderTypeDialog? = null
    var pendingDialog: MessageDialog? = null

    var hasLoadedMenu: Boolean = false
    lateinit var binding: FragmentNewMenuBinding
    /**
     * Created in onCreate and replaced when setPresenter is called; it must exist before
     * setupViews, onResume or any refresh method runs.
     */
    lateinit var menuPresenter: MenuPresenter
    lateinit var sliderPresenter: SliderPresenter

    /**
     * Set by showItemDialog to the item the dialog shows.
     */
    var selectedMenuItem: MenuItem? = null
    /** The reward picked in the rewards row, which goes into the cart. */
    lateinit var selectedReward: MenuItem
    var searchAdapter: SearchAdapter? = null
    /**
     * Half the display width in pixels, recomputed by updateHeaderHeight and setupViews; it is the
     * slider height and part of the header height, e.g. a 1080 px wide display gives 540.
     */
    var halfScreenWidth: Int = 0
    /**
     * The setter gets its own JVM name so it does not clash with the setAppBarDraggable(Boolean)
     * function below, which writes this field and also updates the app bar behavior.
     */
    @set:JvmName("assignAppBarDraggable")
    var appBarDraggable = false
    var pendingRefresh = false
    var mainActivity: MainActivity? = null
    /**
     * Holds the handler whose pending slide advance is cancelled when showSlides runs again.
     */
    var slideHandler: Handler? = null
    var savedPosition = 0

    /**
     * Position of category in category list
     */
    var lastCategoryPosition: Int = 0

    /** The selected category's position as the result handlers clear it (-1: none, so a reload restores no category). */
    var selectedPosition: Int
        get() = lastCategoryPosition
        set(value) { lastCategoryPosition = value }

    /**
     * Navigation arguments; menuCategoryId seeds currentCategoryId in onCreate.
     */
    val args: NewMenuFragmentArgs by navArgs()

    /**
     * Cleared when the view is created and when onResume reloads a different menu; nothing in this
     * class adds to it.
     */
    val categories: ArrayList<Any> = ArrayList()
    var currentCategoryIndex: Int = -1
    /**
     * True until refreshMenuContent first runs; onResume only acts on the reload_different_menu
     * preference after that.
     */
    var firstLoad = true

    var tabsEnabled: Boolean = true

    /**
     * List of tab containers used in the top grid
     */
    val tabCardViews: ArrayList<CardView> = arrayListOf()

    /**
     * Last selected tab position, kept in the saved instance state
     */
    var tabLastPosition: Int = -1

    /**
     * Starts as the navigation argument's category id; showCategoryAt clears it when a category is
     * shown by position.
     */
    var currentCategoryId: String = ""
    var cardScale = 1.0f
    var searchText = ""
    var animationsEnabled = true

    /**
     * The categories behind the sectioned list, replaced as a whole by showCategories and
     * refreshMenuContent; openItemById searches it.
     */
    val menuCategories: ArrayList<MenuCategory> = ArrayList()
    /**
     * When false, animateViewBag starts no animation, though its hide for menu-only brands or
     * empty carts still applies.
     */
    var viewBagAnimationEnabled = true
    /**
     * False between onPause or onStop and the next onResume; setupViews only keeps retrying while
     * it is true.
     */
    var fragmentVisible: Boolean = true
    /** Set while the search closes for a tab switch: the search box stays open that once. */
    var pendingTabSwitch = false
    /**
     * When set, the first categories that arrive seed the list so that the last viewed category is
     * restored; nothing in this screen sets it, so each load replaces the list.
     */
    var showMenuItems = false

    // Category to select once the menu has been reloaded
    var pendingCategoryId = ""

    /**
     * The RewardsAdapter that setupViews attaches to rewardsRecyclerView, created on first use.
     */
    val categoryAdapter = lazy {
        RewardsAdapter(this)
    }

    /**
     * Built once with the fragment and added to menuRecyclerView in onViewCreated.
     */
    val scrollListener = MenuScrollListener(this, 0)

    /**
     * Adapter of menuRecyclerView; its viewRefs map, keyed by tab position, lets onResume redraw
     * one section.
     */
    val menuAdapter = lazy {
        MenuSectionsAdapter(this)
    }

    /**
     * Registering during construction meets the rule that activity result callbacks be registered
     * before the fragment is created; any result runs update().
     */
    init {
        registerForActivityResult(Z_2<Any?>(3)) { update() }
    }

    /**
     * Gives the view side margins of new_menu_tabs_side_margin and a bottom margin of margin minus
     * the rewards banner height whenever the rewards layout is not visible.
     */
    fun setBottomMargin(margin: Int, view: View) {
        try {
            val activity = activity
            if (activity != null) {
                // Worked case: margin 200 with a 60 px banner gives 140 while the rewards layout
                // is hidden and 200 while it shows.
                val bottomMargin = margin - if (binding.rewardsLayout!!.visibility != View.VISIBLE) {
                    activity.resources.getDimensionPixelSize(R.dimen.rewards_banner_height)
                } else {
                    0
                }
                // Views whose layout params are not margin params are left untouched.
                if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        activity.resources.getDimensionPixelSize(R.dimen.new_menu_tabs_side_margin), 0,
                        activity.resources.getDimensionPixelSize(R.dimen.new_menu_tabs_side_margin), bottomMargin
                    )
                    view.invalidate()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Recomputes the collapsing header and tab strip heights for the current display and banner;
     * showFavorites and onViewCreated call it after changing the banner's visibility.
     */
    fun updateHeaderHeight() {
        try {
            activity?.let { activity ->
                val mDisplayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                halfScreenWidth = mDisplayMetrics.widthPixels / 2

                // The banner adds its height only while rewardsLayout is VISIBLE, so hiding it
                // shrinks the header by that much.
                var bannerOffset = if (binding.rewardsLayout!!.visibility == View.VISIBLE) {
                    activity.resources.getDimensionPixelSize(R.dimen.rewards_banner_height)
                } else {
                    0
                }


                // Any categoryDisplay other than the grid value, compared ignoring case, takes
                // this list branch: header height minus the list tabs offset, plus half the screen
                // width and the banner.
                if (!AppManager.getInstance().brand.attributes.settings.categoryDisplay.equals(
                        Globals.CATEGORY_DISPLAY_GRID, ignoreCase = true
                    )
                ) {
                    binding.collapsingToolbar.layoutParams.height =
                        activity.resources.getDimensionPixelSize(R.dimen.new_menu_header_height) - activity.resources.getDimensionPixelSize(
                            R.dimen.new_menu_list_tabs_offset
                        ) + halfScreenWidth + bannerOffset
                    // A fixed 98 pixels in list mode, while the grid branch reads its height from
                    // a dimension resource.
                    binding.categoryTabs.layoutParams.height = 98
                } else {
                    // Grid style: half the screen width plus the full header height and the
                    // banner, e.g. 540 + header + 0 with the banner hidden.
                    binding.collapsingToolbar.layoutParams.height = halfScreenWidth + activity.resources.getDimensionPixelSize(
                        R.dimen.new_menu_header_height
                    ) + bannerOffset
                    binding.categoryTabs.layoutParams.height =
                        activity.resources.getDimensionPixelSize(R.dimen.new_menu_grid_tabs_height)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setupFonts() {}

    /**
     * Each text comes from the translation table, falling back to the English string given.
     */
    override fun setupTranslations() {
        binding.noItemFoundTitle.text =
            AppManager.getInstance().getTranslations("no_item_found", "No item found")

        binding.noItemFoundDescription.text = AppManager.getInstance().getTranslations(
            "no_item_found_description", "Sorry, we were unable to find something that matches your search."
        )

        binding.viewBagText.text = AppManager.getInstance().getTranslations("view_bag_caps", "VIEW BAG")

        binding.rewardsTitle!!.text = AppManager.getInstance().getTranslations("rewards", "Rewards")
        binding.rewardsSeeAll!!.text = AppManager.getInstance().getTranslations("see_all", "See All")
    }

    /**
     * Wires listeners, adapters, colours and sizes; it needs binding and menuPresenter, which
     * onCreateView and onCreate set.
     */
    override fun setupViews() {
        // Called before the fragment is attached, it polls every 100 ms until isAdded turns true;
        // once fragmentVisible is false the polling stops and control falls to the guard below.
        if (!isAdded && fragmentVisible) {
            Handler(Looper.getMainLooper()).postDelayed({ setupViews() }, 100)
            return
        }
        // Nothing is wired while the fragment is being removed or its activity is missing or
        // finishing.
        if (isRemoving || activity == null || activity?.isFinishing == true) return

        // The slider pager does not save its own state, so its page is not restored on recreation;
        // showSlides sets a fresh adapter anyway.
        binding.sliderPager.isSaveEnabled = false

        binding.categoryTabs.isSmoothScrollingEnabled = true

        // One listener class serves several click targets, told apart by the number passed with
        // the fragment.
        binding.orderTypeLayout.setOnClickListener(MenuClickListener(this, 3))
        binding.searchButton.setOnClickListener(MenuClickListener(this, 4))
        binding.clearSearchButton.setOnClickListener(MenuClickListener(this, 0))
        // consume the clicks so they don't reach the views below
        binding.menuContent.setOnClickListener {}
        binding.tabsContainer.setOnClickListener {}

        // The search adapter starts with an empty item list; showSearchResults installs a new
        // adapter for each non-empty result.
        searchAdapter = SearchAdapter(activity, menuPresenter)
        searchAdapter!!.items = ArrayList()
        searchAdapter!!.notifyDataSetChanged()

        val layoutManager = LinearLayoutManager(activity)
        binding.searchRecyclerView.layoutManager = layoutManager

        // Same header arithmetic as updateHeaderHeight, but the tab strip height is left as it is.
        try {
            activity?.let {
                val mDisplayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                halfScreenWidth = mDisplayMetrics.widthPixels / 2

                var bannerOffset = if (binding.rewardsLayout!!.visibility == View.VISIBLE) {
                    it.resources.getDimensionPixelSize(R.dimen.rewards_banner_height)
                } else {
                    0
                }


                if (!AppManager.getInstance().brand.attributes.settings.categoryDisplay.equals(
                        Globals.CATEGORY_DISPLAY_GRID, ignoreCase = true
                    )
                ) {
                    binding.collapsingToolbar.layoutParams.height =
                        it.resources.getDimensionPixelSize(R.dimen.new_menu_header_height) - it.resources.getDimensionPixelSize(
                            R.dimen.new_menu_list_tabs_offset
                        ) + halfScreenWidth + bannerOffset
                } else {
                    binding.collapsingToolbar.layoutParams.height = halfScreenWidth + it.resources.getDimensionPixelSize(
                        R.dimen.new_menu_header_height
                    ) + bannerOffset
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Pager, placeholder and shimmer are half the screen width tall, a 2:1 box: 1080 px wide
        // gives 540 px.
        binding.sliderPager.layoutParams.height = halfScreenWidth
        binding.sliderPlaceholder.layoutParams.height = halfScreenWidth
        binding.sliderShimmer.layoutParams.height = halfScreenWidth

        // Menu-only brands get their own bag background and text colour; otherwise the text takes
        // the brand's primary colour string.
        if (AppManager.getInstance().brand.attributes.menuOnly) {
            binding.viewBagButton.setBackgroundResource(R.drawable.view_bag_button_background_menu_only)
            try {
                activity?.let {
                    binding.viewBagText.setTextColor(ContextCompat.getColor(it, R.color.view_bag_text_menu_only))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.viewBagButton.setBackgroundResource(R.drawable.view_bag_button_background)
            binding.viewBagText.setTextColor(Color.parseColor(AppManager.getInstance().primaryColor))
        }

        // Reports app bar collapse offsets to a listener that holds this fragment.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this, 3))

        // Dragging the app bar is turned off while the search field has focus and back on when it
        // loses focus.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            setAppBarDraggable(!hasFocus)
        }

        binding.viewBagButton.setOnClickListener(MenuClickListener(this, 1))

        // A horizontal rewards row backed by the lazily created rewards adapter, with spacing
        // between items.
        val rewardsRecyclerView = binding.rewardsRecyclerView!!
        rewardsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rewardsRecyclerView.adapter = requireCategoryAdapter()
        rewardsRecyclerView.addItemDecoration(SpaceItemDecoration())
        binding.rewardsSeeAll!!.setOnClickListener(MenuClickListener(this, 2))
    }

    /**
     * Opens the item screen for an item of a category; a null category, item or activity returns
     * without doing anything.
     */
    override fun addItemToCategory(category: MenuCategory?, item: MenuItem?) {
        if (category == null || item == null) return
        val context = getActivity() ?: return
        // Combo items open ComboMealActivity with the category and item ids; other items open
        // NavigationActivity at the item destination with the same ids and a cart position of -1.
        if (item.isCombo) {
            if (HashSet<String>(emptyList()).contains(Utils.getCurrencyCode())) {
                val logger = Analytics.logger
                if (logger != null && !logger.isDisabled()) {
                    logger.logEvent(null, "view_item")
                }
            }
            val intent = Intent(context, ComboMealActivity::class.java)
            intent.putExtra("menu_category_id", category.id)
            intent.putExtra("menu_item_id", item.id)
            context.startActivity(intent)
        } else {
            if (HashSet<String>(emptyList()).contains(Utils.getCurrencyCode())) {
                val logger = Analytics.logger
                if (logger != null && !logger.isDisabled()) {
                    logger.logEvent(null, "view_item")
                }
            }
            // Marks the next onResume as a return from the item screen, so it refreshes the
            // section and bag instead of calling update(); the combo path leaves it unset.
            refreshOnResume = true
            val intent = Intent(context, NavigationActivity::class.java)
            intent.putExtra("navigation", R.id.navigation_item)
            intent.putExtra("menu_category_id", category.id)
            intent.putExtra("menu_item_id", item.id)
            intent.putExtra("cart_menu_item_position", -1)
            context.startActivity(intent)
        }
    }

    /**
     * The cast throws ClassCastException for any presenter that is not a MenuPresenter.
     */
    override fun setPresenter(presenter: Any?) {
        this.menuPresenter = presenter as MenuPresenter
    }

    override fun showBanners(banners: ArrayList<*>) {}

    /**
     * Fills the header slider; a detached fragment returns at once, and any exception is printed
     * rather than thrown.
     */
    override fun showSlides(slides: ArrayList<*>) {
        try {

            if (!isAdded || activity == null) {
                return
            }

            // The shimmer is hidden in every case, and the placeholder gets its final colour
            // before the slide count decides which view shows.
            binding.sliderShimmer.visibility = View.GONE
            binding.sliderPlaceholder.setBackgroundResource(R.color.slider_placeholder_background)

            activity?.let {
                val eventsAdapter = SliderAdapter(it, sliderPresenter, slides)

                binding.sliderPager.adapter = eventsAdapter
            }


            if (slides.size > 0) {
                binding.sliderPlaceholder.visibility = View.GONE
                binding.sliderPager.visibility = View.VISIBLE

                // The page indicator only appears for two or more slides.
                if (slides.size > 1) {
                    binding.sliderIndicator.setViewPager2(binding.sliderPager)
                    binding.sliderIndicator.visibility = View.VISIBLE
                } else {
                    binding.sliderIndicator.visibility = View.GONE
                }
                // Cancels any advance still pending from an earlier call before a new handler is
                // made.
                if (slideHandler != null) {
                    slideHandler!!.removeCallbacksAndMessages(null)
                }

                // move to the next slide after 8 seconds
                slideHandler = Handler(Looper.getMainLooper())
                slideHandler!!.postDelayed({
                    // Wraps around: with 3 slides and page 2 showing, (2 + 1) % 3 = 0 returns to
                    // the first; with one slide it stays on page 0.
                    binding.sliderPager.currentItem = (binding.sliderPager.currentItem + 1) % slides.size
                }, 8000)
            } else {
                // Placeholder view when there are no slides
                binding.sliderPlaceholder.visibility = View.VISIBLE
                binding.sliderPager.visibility = View.GONE
                binding.sliderIndicator.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Hides the slider, tabs and item list and shows loading shimmers in their place; the category
     * shimmer follows the brand's category display setting.
     */
    fun showLoadingPlaceholders() {
        binding.sliderPlaceholder.visibility = View.GONE
        binding.sliderShimmer.visibility = View.GONE
        binding.sliderPager.visibility = View.GONE
        binding.sliderIndicator.visibility = View.GONE
        binding.categoryTabs.visibility = View.GONE
        binding.menuRecyclerView.visibility = View.GONE

        if (AppManager.getInstance().brand.attributes.settings.categoryDisplay.equals(
                Globals.CATEGORY_DISPLAY_GRID, ignoreCase = true
            )
        ) {
            binding.listCategoriesShimmer.visibility = View.GONE
            binding.gridCategoriesShimmer.visibility = View.VISIBLE
        } else {

            // In list mode the header drops to its loading height and the tab header takes the
            // loading margin through setBottomMargin, which also subtracts the banner height while
            // rewards are hidden.
            try {
                activity?.let { activity ->
                    binding.collapsingToolbar.layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.new_menu_loading_header_height)
                    setBottomMargin(activity.resources.getDimensionPixelSize(R.dimen.new_menu_loading_tabs_margin), binding.tabHeaderLayout)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            binding.sliderPlaceholder.setBackgroundResource(R.color.side_menu_background)
            binding.listCategoriesShimmer.visibility = View.VISIBLE
            binding.gridCategoriesShimmer.visibility = View.GONE
        }
        binding.menuShimmer.visibility = View.VISIBLE
    }


    override fun showCategoryGroups(menuCategories: ArrayList<MenuCategory>) {}

    /** The presenter's loaded categories: the tab builder (kind 5) shows them as tabs and sections. */
    override fun showCategoryGroups(categoryGroups: ArrayList<*>?, isDelivery: Boolean) {
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise; with no activity nothing runs.
        activity?.runOnUiThread(app.tasks.MultiTaskRunnable(activity, this, categoryGroups, 5))
    }

    override fun updateComponentSelection(groupPosition: Int, componentModifierItems: ArrayList<*>, position: Int, selectionType: Int) {}


    override fun showCampaign(digitalCoupon: Campaign) {}

    /**
     * The bag animates in when the total is above 0 and out at 0 or below, subject to the checks
     * in animateViewBag.
     */
    override fun showTotal(totalCost: Double) {
        activity?.runOnUiThread {
            animateViewBag(totalCost > 0)
        }
    }

    override fun showCategory(menuCategory: MenuCategory) {}

    /**
     * The shimmer is hidden in both outcomes; an empty result swaps the list for the no-results
     * layout.
     */
    override fun showSearchResults(searchedMenuItems: ArrayList<*>) {
        binding.searchShimmer.visibility = View.GONE

        if (searchedMenuItems.isEmpty()) {
            binding.searchRecyclerView.visibility = View.GONE
            binding.noResultsLayout.visibility = View.VISIBLE
        } else {
            binding.searchRecyclerView.visibility = View.VISIBLE
            binding.noResultsLayout.visibility = View.GONE

            // Each non-empty result gets a new adapter attached to the list rather than updating
            // the old one.
            searchAdapter = SearchAdapter(activity, menuPresenter)
            binding.searchRecyclerView.adapter = searchAdapter
            searchAdapter?.let {

                it.items = searchedMenuItems
                it.notifyDataSetChanged()
            }
        }
    }

    override fun showItemCount(count: Int) {}

    override fun showComponents(componentModifierItems: ArrayList<*>, selectedGroupPosition: Int, selectedItemPosition: Int) {}

    override fun showFavoriteItems(favorites: ArrayList<*>, reload: Boolean) {}

    /**
     * Remembers the item and shows it in a dialog; when the dialog's callback runs, the bag layout
     * is refreshed without animation.
     */
    fun showItemDialog(item: MenuItem) {
        listOf(item.id)
        selectedMenuItem = item
        val dialog = ItemDialog(item) { refreshMenuLayout(false) }
        dialog.show(childFragmentManager, ItemDialog::class.java.simpleName)
    }

    override fun showItemOptions(menuItem: MenuItem) {}

    /**
     * Opens NavigationActivity with the promotion's category and item ids, started on the UI
     * thread; without an activity nothing happens.
     */
    override fun showPromotion(categoryId: String, menuItemId: String) {
        val activity = activity
        if (activity != null) {
            activity.runOnUiThread {
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("menu_category_id", categoryId)
                intent.putExtra("menu_item_id", menuItemId)
                activity.startActivity(intent)
            }
        }
    }

    override fun clearItems() {}

    /**
     * Runs a MenuItemTask on the disk IO executor; requireContext throws IllegalStateException if
     * the fragment is not attached.
     */
    override fun showItemDetail(menuItem: MenuItem) {
        requireContext().let { context ->
            val executors = AppExecutors.getInstance()
            executors.diskIO().execute(MenuItemTask(executors, menuItem, context))
        }
    }

    /**
     * The cast throws if the host is not a BaseActivity; the catch prints it, and a null activity
     * does nothing.
     */
    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            val activity = activity as BaseActivity?
            activity?.runOnUiThread { activity.dialogHandler.showItemAdded(this) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the message in the activity's standard dialog on the UI thread, with the same cast and
     * catch as above.
     */
    override fun showMessage(message: String) {
        try {
            val activity = activity as BaseActivity?
            activity?.runOnUiThread { activity.dialogHandler.showStandardDialog(message) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the error dialog, passing this fragment along with the text.
     */
    override fun showError(error: String) {
        try {
            val activity = activity as BaseActivity?
            activity?.runOnUiThread { activity.dialogHandler.showErrorDialog(error, this) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun showEmpty() {

    }

    override fun showStore(store: Store) {}

    /**
     * Records the position and, for positions inside the tab strip, scrolls, selects the tab and
     * runs the scroller; a position at or beyond the tab count only updates the two fields.
     */
    override fun showCategoryAt(position: Int, category: MenuCategory?) {
        currentCategoryId = ""

        lastCategoryPosition = position

        //if this is a tab, scroll to the position
        if (position < binding.categoryTabs.tabCount) {
            // The strip scrolls on the UI thread, while selectTab and the scroller run on the
            // calling thread.
            activity?.runOnUiThread { binding.categoryTabs.setScrollPosition(position, 0f, true) }
            selectTab(position)
            // The list follows to the category's items, and the tab strip selects it.
            MenuTabScroller(this, position, 0).run()
        }
    }

    override fun showLocationMessage(message: String, changeLocation: Boolean) {}

    override fun showItemInCategory(category: MenuCategory, item: MenuItem) {}

    /** A card's add found a group short of its minimum (MenuSyncTask): the message, then the item screen to choose. */
    override fun showAlert(message: String) = showMessage(message)

    /**
     * Opens the item screen on the UI thread, the same way a card does.
     */
    override fun showItemCustomization(category: MenuCategory, item: MenuItem) {
        activity?.runOnUiThread { addItemToCategory(category, item) }
    }

    override fun showCategoryList(latestOffers: List<*>) {}

    /**
     * Replaces the section list on the UI thread and redraws every section.
     */
    override fun showCategories(menuCategories: ArrayList<MenuCategory>, reload: Boolean) {
        val activity = activity as BaseActivity?
        if (activity != null) {
            try {
                activity.runOnUiThread {
                    // The list object stays the same; only its contents change before the adapter
                    // is told.
                    this.menuCategories.clear()
                    this.menuCategories.addAll(menuCategories)
                    menuAdapter.value.notifyDataSetChanged()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Inflates the tab view of a category; the holder keeps the card in c and the whole view in b
     */
    fun createTabCardView(categoryPosition: Int, category: MenuCategory, selected: Boolean): f1_2 {
        // The tab layout follows the brand's categoryDisplay: grid when it equals the grid value
        // ignoring case, list otherwise.
        val tabView: View = if (!AppManager.getInstance().brand.attributes.settings.categoryDisplay.equals(
                Globals.CATEGORY_DISPLAY_GRID, ignoreCase = true
            )
        ) {
            LayoutInflater.from(context).inflate(R.layout.item_category_tab_list, null)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_category_tab_grid, null)
        }
        val cardView: View = tabView.findViewById<CardView>(R.id.category_card)!!
        // The card is tagged with its position as text, e.g. "3" for the fourth category.
        cardView.tag = "$categoryPosition"
        val categoryName = tabView.findViewById<TextView>(R.id.category_name)!!
        val imageUrl = category.image
        categoryName.text = category.getName(LocaleManager.getInstance().language)

        val context = context
        if (context != null) {
            // Only the text colour marks the selected tab; the card is built the same way either
            // way.
            if (selected) {
                categoryName.setTextColor(ContextCompat.getColor(context, R.color.category_tab_selected_text))
            } else {
                categoryName.setTextColor(ContextCompat.getColor(context, R.color.cart_picker_text))
            }
            val imageView = tabView.findViewById<ImageView>(R.id.category_image)!!
            val cacheStrategy = DiskCacheStrategy.ALL
            // An image loads only for a non-null, non-empty URL that is not the text "null" and
            // does not contain default-image.png ignoring case; otherwise the view gets a
            // transparent colour with the same crop and rounding.
            if (imageUrl != null && !imageUrl.equals("null", ignoreCase = true) && imageUrl.length != 0 &&
                !imageUrl.lowercase(Locale.getDefault()).contains("default-image.png", false)
            ) {
                // Both loads keep the memory cache, cache everything on disk, and apply the f_2
                // transform imported from CenterCrop, then rounded corners.
                Glide.with(context).load(ImageHelper.getImageUrl(imageUrl)).skipMemoryCache(false)
                    .diskCacheStrategy(cacheStrategy)
                    .transform(f_2(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.category_tab_image_radius)))
                    .into(imageView)
            } else {
                Glide.with(context).load(android.R.color.transparent).skipMemoryCache(false)
                    .diskCacheStrategy(cacheStrategy)
                    .transform(f_2(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.category_tab_image_radius)))
                    .into(imageView)
            }
        }

        // selectTab casts c back to CardView and b to View, so these two fields must hold exactly
        // these views.
        val holder = f1_2(20)
        holder.c = cardView
        holder.b = tabView
        return holder
    }

    /** Shows the bar at the bottom of the menu (bag, order type) while the list rests; hides it while the list is dragged or searched. */
    fun toggleBottomBar(show: Boolean) {
        binding.bottomBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Swaps the custom views of the old and new tabs so only the new one shows selected text; it
     * does not scroll the strip.
     */
    fun selectTab(position: Int) {

        // Reselecting the current tab does nothing; since selectedTabPosition starts at 0,
        // selectTab(0) on a fresh fragment also returns here.
        if (position == selectedTabPosition) {
            return
        }

        // Both indices must be inside tabCardViews and the strip, so a position left over from a
        // larger menu is skipped rather than indexed.
        if (selectedTabPosition < tabCardViews.size && selectedTabPosition < binding.categoryTabs.tabCount) {
            // make the previous one normal
            val tabPrevious = binding.categoryTabs.getTabAt(selectedTabPosition)
            if (tabPrevious != null) {
                // The old custom view is cleared before the rebuilt one is set; the category comes
                // from the presenter by position, so presenter and strip must list categories in
                // the same order.
                tabPrevious.customView = null
            }

            // recreate the old category as a unselected tab
            val previousCategory = menuPresenter.getMenuCategoryByPosition(selectedTabPosition)
            val originalView = createTabCardView(selectedTabPosition, previousCategory, false)
            tabCardViews[selectedTabPosition] = originalView.c as CardView
            if (tabPrevious != null) {
                tabPrevious.customView = originalView.b as View
            }
        }
        if (position < tabCardViews.size && position < binding.categoryTabs.tabCount) {
            val tabNew = binding.categoryTabs.getTabAt(position)
            if (tabNew != null) {
                tabNew.customView = null
            }

            // recreate the selected category as a selected tab
            val selectedCategory = menuPresenter.getMenuCategoryByPosition(position)
            val selectedView = createTabCardView(position, selectedCategory, true)
            tabCardViews[position] = selectedView.c as CardView

            if (tabNew != null) {
                tabNew.customView = selectedView.b as View
            }
        }

        // Updated even when either rebuild was skipped by the bounds checks.
        selectedTabPosition = position

        // A layout pass is requested so the swapped custom views are measured.
        activity?.runOnUiThread {
            binding.categoryTabs.requestLayout()
        }
    }

    override fun savePreference(key: String, value: String) {
        // requireContext throws when detached, whereas getPreference returns null then.
        Preferences.save(requireContext(), key, value)
    }

    override fun getPreference(key: String): String? {
        val activity = activity
        if (activity != null) {
            return Preferences.load(activity, key)
        }
        return null
    }

    override fun showAddress(address: String) {}

    override fun loadItemImage(menuItem: MenuItem, view: ImageView) {
        showItemUnavailable(menuItem)
    }

    /**
     * Fills the rewards row; items must not be null, since the !! throws otherwise.
     */
    override fun showFavorites(items: ArrayList<*>?) {
        // A non-empty list hides the shimmer and replaces the adapter's items; an empty one hides
        // the whole rewards section.
        if (!items!!.isEmpty()) {
            binding.rewardsShimmer!!.hide()
            binding.rewardsRecyclerView!!.visibility = View.VISIBLE

            val adapter = requireCategoryAdapter()
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            requireCategoryAdapter().notifyDataSetChanged()
        } else {
            binding.rewardsLayout!!.hide()
        }
        // The header height is recalculated afterwards, since the banner may just have been
        // hidden.
        updateHeaderHeight()
    }

    /**
     * The first call creates the RewardsAdapter; later calls return the same one.
     */
    fun requireCategoryAdapter(): RewardsAdapter {
        return categoryAdapter.value
    }

    /**
     * Creates both presenters and reads the login state; onCreateView, onViewCreated and onResume
     * rely on these being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category from the navigation arguments becomes the current category id.
        currentCategoryId = args.menuCategoryId
        (activity as? MainActivity)?.let { mainActivity = it }
        menuPresenter = MenuPresenter(this)
        sliderPresenter = SliderPresenter(this)
        loggedIn = AppManager.getInstance().isLoggedIn()
    }

    /**
     * Restores the two positions before inflating; Bundle.getInt returns 0 for a missing key, so a
     * bundle without them yields 0, not tabLastPosition's -1 default.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        //Restore the fragment's state here
        savedInstanceState?.let {
            lastCategoryPosition = it.getInt("lastCategoryPosition")
            tabLastPosition = it.getInt("tabLastPosition")
        }

        binding = FragmentNewMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Both onPause and onStop mark the fragment as not visible, which stops setupViews from
     * retrying.
     */
    public override fun onStop() {
        super.onStop()
        fragmentVisible = false
    }

    public override fun onPause() {
        super.onPause()
        fragmentVisible = false
    }

    /**
     * Writes the two positions that onCreateView and onViewStateRestored read back.
     */
    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Save our own state now
        savedInstanceState.putInt("lastCategoryPosition", lastCategoryPosition)
        savedInstanceState.putInt("tabLastPosition", tabLastPosition)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Each resume marks the fragment visible and copies the cart into the presenter, then picks
     * among update(), a light refresh and delayed reloads using the flags set before leaving.
     */
    public override fun onResume() {
        super.onResume()

        fragmentVisible = true

        menuPresenter.cartItems = CartManager.getItems()

        val orderType = AppManager.getInstance().orderType
        // A signed-in user with no order type gets the order type dialog, replacing any earlier
        // one; it is not shown once the child fragment manager is destroyed.
        if (AppManager.getInstance().isLoggedIn() && orderType == OrderType.NONE) {
            orderTypeDialog?.dismiss()

            childFragmentManager.let { fm ->
                if (!fm.isDestroyed) {
                    orderTypeDialog = OrderTypeDialog { update() }
                    orderTypeDialog?.show(fm, OrderTypeDialog::class.java.name)
                }
            }
        }

        // After the first load, a set reload_different_menu preference resets the tab strip to
        // position 0, clears the list, reloads 300 ms later and clears the preference so it
        // triggers once.
        if (!firstLoad) {
            val manager = AppManager.getInstance()
            if (manager.isLoggedIn() && manager.preferences.getBoolean("reload_different_menu", false)) {

                binding.categoryTabs.forceLayout()
                binding.categoryTabs.invalidate()
                binding.categoryTabs.requestLayout()
                selectedTabPosition = 0

                try {
                    categories.clear()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                Handler().postDelayed({ refreshMenuContent() }, 300)
                AppManager.getInstance().preferences.edit().putBoolean("reload_different_menu", false).apply()
            }
        }

        // refreshOnResume takes the light path: clear the flag, redraw the section at the selected
        // tab if the adapter holds a view for it, then refresh the bag.
        if (!refreshOnResume) {
            update()
        } else {
            refreshOnResume = false

            val viewRefs = menuAdapter.value.viewRefs
            if (viewRefs.containsKey(selectedTabPosition)) {
                val viewRef = viewRefs[selectedTabPosition]

                viewRef?.notifyDataSetChanged()
            }

            refreshMenuLayout(false)
        }

        // After a return from an item, a changed selected location reloads content after 50 ms
        // and, right away, the slides, the presenter's current categories, any pending category
        // and the cart.
        if (returnedFromItem) {
            returnedFromItem = false

            // reload the menu when the selected location has changed
            if (AppManager.getSelectedLocationId() != null && lastLocation != AppManager.getSelectedLocationId()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshMenuContent()
                }, 50)
                sliderPresenter.loadSlides()
                val list = menuPresenter.getMenuCategories(menuPresenter.menu)
                showCategories(list, true)
                // The pending category is selected once and then cleared.
                if (pendingCategoryId != "") {
                    menuPresenter.selectCategory(pendingCategoryId)
                    pendingCategoryId = ""
                }
                menuPresenter.loadCart(true) // reload cart items
            }
        } else if (!skipNextResume && Utils.shouldReloadMenu() && !awaitingReload) {
            // Otherwise, a reload 300 ms later happens only when Utils.shouldReloadMenu() is true
            // and neither skipNextResume nor awaitingReload is set.
            Handler().postDelayed({ refreshMenuContent() }, 300)
        }


        // Cleared on every resume, so the skip set in onViewCreated covers only the first one.
        skipNextResume = false
    }

    /**
     * Sets up the item list, backgrounds and rewards visibility, and posts the first load 300 ms
     * later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            categories.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val menuRecyclerView = binding.menuRecyclerView
        // Vertical list of sections using menuAdapter and the scroll listener built with the
        // fragment.
        menuRecyclerView.layoutManager = LinearLayoutManager(menuRecyclerView.context)
        menuRecyclerView.adapter = menuAdapter.value
        menuRecyclerView.addOnScrollListener(scrollListener)

        binding.appBarLayout.setBackgroundResource(R.color.side_menu_background)
        binding.searchBarLayout.setBackgroundResource(R.color.side_menu_background)
        binding.categoryTabs.setBackgroundResource(R.color.side_menu_background)
        binding.tabsContainer.setBackgroundResource(R.color.side_menu_background)

        // the menu is loaded below, so the next onResume must not load it again
        skipNextResume = true

        // The delay lets the view finish its first layout before the menu is loaded. Step 0 sets up
        // the views, loads the menu once (a second load rebuilt the tabs, losing the category chosen
        // on the home) and shows the popup, if any.
        Handler().postDelayed(MenuFragmentRefresher(this, 0), 300)

        // The rewards row needs all four: loyalty enabled, a non-guest account compared ignoring
        // case, item rewards enabled for the brand, and loyalty accepted as payment for delivery
        // or pickup.
        val isLoyaltyEnabled = LoyaltyManager.getInstance().isLoyaltyEnabled()
        val isLoyaltyPayment = AppManager.getInstance().brand.attributes.getDeliverPaymentTypes().contains(PaymentType.LOYALTY) ||
            AppManager.getInstance().brand.attributes.getPickupPaymentTypes().contains(PaymentType.LOYALTY)
        val customer: Customer = LoyaltyManager.getInstance().customer
        if (isLoyaltyEnabled && !customer.attributes.accountType.equals(
                "guest", ignoreCase = true
            ) && AppManager.getInstance().brand.attributes.isItemRewardsEnabled && isLoyaltyPayment
        ) {
            binding.rewardsLayout!!.visibility = View.VISIBLE
        } else {
            binding.rewardsLayout!!.hide()
        }


        // Runs after the rewards visibility is set so the header includes or drops the banner
        // height.
        updateHeaderHeight()
    }

    override fun refreshMenu() {}

    /** The cart badge, bottom bar and total from the cart, on the UI thread; [hidden] shows them as for an empty cart. */
    fun refreshMenu(hidden: Boolean) {
        // Posts NewMenuVisibilityTask to the UI thread; nothing runs without an activity.
        activity?.runOnUiThread(NewMenuVisibilityTask(this, hidden))
    }

    /** While loading (adding to the cart), the bag and its total are hidden; afterwards they show the cart again. */
    fun setLoading(loading: Boolean) = refreshMenu(loading)

    /** After the cart changed (an item added, a sign-in): the badge and bag show its count. */
    fun updateCartBadge() = refreshMenu(false)

    /**
     * Reloads the slides, the categories and the items of the menu
     */
    fun refreshMenuContent() {
        // Returns without loading while the fragment is being removed or its activity is gone or
        // finishing.
        if (isRemoving || activity == null || activity?.isFinishing == true) return

        binding.menuContent.visibility = View.VISIBLE

        // From here on onResume treats the menu as loaded and may act on reload_different_menu.
        firstLoad = false

        // Slides are reloaded except on a return from an item that is not awaiting a reload.
        if (!returnedFromItem || awaitingReload) {
            sliderPresenter.loadSlides()
        }

        val deepLink = Globals.sDeepLink
        // Latest data is requested only when the deep link is exactly "categories" or "items".
        val mustLoadLatest = deepLink.length > 0 && (Globals.sDeepLink == "categories" || Globals.sDeepLink == "items")

        // read and reset the notification flag of MainActivity
        val mainActivity = activity as? MainActivity
        // The notification flag is read and reset so only one load sees it.
        val fromNotification = mainActivity?.fromNotification ?: false
        if (mainActivity != null) {
            mainActivity.fromNotification = false
        }

        // The fourth argument is true when a reload is awaited or the user came back from an item.
        menuPresenter.loadMenu(fromNotification, false, mustLoadLatest, awaitingReload || returnedFromItem, true)

        //refresh the categories
        menuCategories.clear()
        // The list is refilled from the presenter's menu right after loadMenu is called.
        menuCategories.addAll(menuPresenter.getMenuCategories(menuPresenter.menu))

        val isLoyaltyEnabled = LoyaltyManager.getInstance().isLoyaltyEnabled()
        val isLoyaltyPayment = AppManager.getInstance().brand.attributes.getDeliverPaymentTypes().contains(PaymentType.LOYALTY) ||
            AppManager.getInstance().brand.attributes.getPickupPaymentTypes().contains(PaymentType.LOYALTY)
        val customer: Customer = LoyaltyManager.getInstance().customer
        if (isLoyaltyEnabled && !customer.attributes.accountType.equals(
                "guest", ignoreCase = true
            ) && AppManager.getInstance().brand.attributes.isItemRewardsEnabled && isLoyaltyPayment
        ) {
            // The rewards adapter gets the stored balance now; the balance request below reports
            // to MenuCallback with the presenter.
            requireCategoryAdapter().currentBalance = LoyaltyManager.getInstance().loyaltyAccount.attributes.currentBalance

            // load the loyalty balance of the customer
            val presenter = menuPresenter
            // The loyalty repository is created once with a Retrofit service and stored for later
            // calls.
            if (LoyaltyRepository.instance == null) {
                val newRepository = LoyaltyRepository()
                newRepository.service = ApiClient.retrofit.create(LoyaltyService::class.java)
                LoyaltyRepository.instance = newRepository
            }
            val repository = LoyaltyRepository.instance
            repository.enqueue(
                repository.service.getBalance(AppManager.getInstance().customerId, AppConfig.getBrandId()),
                MenuCallback(presenter, 3)
            )
        }
    }

    /**
     * Refreshes the order type labels, opens a pending item, then updates the bag and loyalty
     * balance; onResume, the order type dialog and the activity result callback call it.
     */
    override fun update() {
        super.update()

        // The presenter's order type is refreshed before the labels below read AppManager's.
        menuPresenter.refreshOrderType()

        try {
            val currentActivity = activity as? MainActivity
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Pickup, dine-in and ELVETRO show the selected store's name under their own title,
        // delivery shows a formatted address; a missing store or address shows the prompt to pick
        // an order type.
        when (AppManager.getInstance().orderType) {
            OrderType.PICKUP -> {

                menuPresenter.loadStore()
                val selectedStore = AppManager.getInstance().selectedStore

                if (selectedStore != null) {
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("pick_up_from", "PICK UP FROM").uppercase()
                    binding.orderTypeValue.text = selectedStore.attributes.getName(LocaleManager.getInstance().language)
                } else {
                    binding.orderTypeValue.text = AppManager.getInstance().getTranslations(
                        "please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"
                    )
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("select_order_type", "SELECT ORDER TYPE").uppercase()
                }
            }
            OrderType.DINE_IN -> {
                menuPresenter.loadStore()

                val selectedStore = AppManager.getInstance().selectedStore
                if (selectedStore != null) {
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("dine_in_at_caps", "DINE-IN AT").uppercase()
                    binding.orderTypeValue.text = selectedStore.attributes.getName(LocaleManager.getInstance().language)
                } else {
                    binding.orderTypeValue.text = AppManager.getInstance().getTranslations(
                        "please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"
                    )
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("select_order_type", "SELECT ORDER TYPE").uppercase()
                }
            }
            OrderType.DELIVERY -> {
                menuPresenter.loadDeliveryAddress()
                var displayAddress: String? = null

                val displayAddressString =
                    AppManager.getInstance().getTranslations("deliver_to_caps", "DELIVER TO").uppercase()

                // A saved delivery address object wins and its first line is formatted; otherwise
                // the plain order address string is used, and with neither the prompt shows.
                val deliveryAddress = AppManager.getInstance().deliveryAddress

                if (deliveryAddress != null) {
                    displayAddress = Utils.formatAddress(deliveryAddress.attributes.line1)

                } else {
                    val deliveryStringAddress = AppManager.getInstance().orderDeliveryAddress

                    if (deliveryStringAddress != null) {
                        displayAddress = Utils.formatAddress(deliveryStringAddress)
                    }
                }

                if (displayAddress != null) {
                    binding.orderTypeTitle.text = displayAddressString
                    binding.orderTypeValue.text = displayAddress
                } else {
                    binding.orderTypeValue.text = AppManager.getInstance().getTranslations(
                        "please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"
                    )
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("select_order_type", "SELECT ORDER TYPE").uppercase()
                }
            }
            OrderType.ELVETRO -> {
                menuPresenter.loadStore()
                val selectedStore = AppManager.getInstance().selectedStore
                if (selectedStore != null) {
                    binding.orderTypeTitle.text = AppManager.getInstance()
                        .getTranslations("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM").uppercase()
                    binding.orderTypeValue.text = selectedStore.attributes.getName(LocaleManager.getInstance().language)
                } else {
                    binding.orderTypeValue.text = AppManager.getInstance().getTranslations(
                        "please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"
                    )
                    binding.orderTypeTitle.text =
                        AppManager.getInstance().getTranslations("select_order_type", "SELECT ORDER TYPE").uppercase()
                }
            }
            else -> {
                // NONE and any other order type show the prompt.
                binding.orderTypeValue.text = AppManager.getInstance().getTranslations(
                    "please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"
                )
                binding.orderTypeTitle.text =
                    AppManager.getInstance().getTranslations("select_order_type", "SELECT ORDER TYPE").uppercase()
            }
        }

        // open the item that was requested while the menu was not shown
        if (AppManager.getInstance().pendingMenuCategory != null && AppManager.getInstance().pendingMenuItem != null) {
            // A pending category and item, both set, go to the presenter, are cleared so they open
            // only once, and are then loaded while a loading dialog shows.
            menuPresenter.menuCategory = AppManager.getInstance().pendingMenuCategory
            menuPresenter.menuItem = AppManager.getInstance().pendingMenuItem

            showItemInCategory(menuPresenter.menuCategory, menuPresenter.menuItem)
            AppManager.getInstance().pendingMenuCategory = null
            AppManager.getInstance().pendingMenuItem = null
            try {
                val activity = activity
                if (activity is BaseActivity) {
                    // Only a BaseActivity host shows the loading dialog; others skip it.
                    activity.showLoadingDialog()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            menuPresenter.loadPendingItem(true)
        }

        // The bag and badge follow the cart after the order type may have changed.
        refreshMenuLayout(false)

        val isLoyaltyEnabled = LoyaltyManager.getInstance().isLoyaltyEnabled()
        val isLoyaltyPayment = AppManager.getInstance().brand.attributes.getDeliverPaymentTypes().contains(PaymentType.LOYALTY) ||
            AppManager.getInstance().brand.attributes.getPickupPaymentTypes().contains(PaymentType.LOYALTY)
        val customer: Customer = LoyaltyManager.getInstance().customer
        // Same four-part rewards check as onViewCreated; when it passes, the stored balance is
        // shown and a fresh one requested.
        if (isLoyaltyEnabled && !customer.attributes.accountType.equals(
                "guest", ignoreCase = true
            ) && AppManager.getInstance().brand.attributes.isItemRewardsEnabled && isLoyaltyPayment
        ) {
            requireCategoryAdapter().currentBalance = LoyaltyManager.getInstance().loyaltyAccount.attributes.currentBalance

            // load the loyalty balance of the customer
            val presenter = menuPresenter
            if (LoyaltyRepository.instance == null) {
                val newRepository = LoyaltyRepository()
                newRepository.service = ApiClient.retrofit.create(LoyaltyService::class.java)
                LoyaltyRepository.instance = newRepository
            }
            val repository = LoyaltyRepository.instance
            repository.enqueue(
                repository.service.getBalance(AppManager.getInstance().customerId, AppConfig.getBrandId()),
                MenuCallback(presenter, 3)
            )
        }
    }

    /**
     * Refreshes bag visibility and the cart badge without a new animation.
     */
    fun refreshMenuLayout(animate: Boolean) {
        activity?.runOnUiThread { animateViewBag(animate) }
        // The badge, the bag and its total follow the cart, which an item screen or a reward may have changed;
        // the bag stays, so a slide-out just started (which would hide the bar when it ends) is called off.
        binding.viewBagButton.clearAnimation()
        updateCartBadge()
    }

    /**
     * Animates expandingCard's width from its current width to targetWidth over 600 ms, slowing
     * toward the end; the listener is told whether the card is appearing.
     */
    fun animateCardWidth(targetWidth: Int, appearing: Boolean) {
        val animator = ValueAnimator.ofInt(
            binding.expandingCard.width, targetWidth
        )
        animator.setDuration(600L)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.expandingCard.layoutParams
            // Each frame writes the new width into the layout params and sets them again, which
            // triggers a relayout.
            layoutParams.width = valueAnimator.animatedValue as Int
            binding.expandingCard.layoutParams = layoutParams
        }
        animator.addListener(CardAnimatorListener(1, appearing, this))
        animator.start()
    }

    /**
     * Fades fadingCard out (alpha 1 to 0) or in (0 to 1) over 600 ms.
     */
    fun fadeCard(fadeOut: Boolean) {
        val fadeAnimation: Animation
        if (fadeOut) {
            fadeAnimation = AlphaAnimation(1.0f, 0.0f)
        } else {
            fadeAnimation = AlphaAnimation(0.0f, 1.0f)
        }
        fadeAnimation.setDuration(600L)
        // fillAfter keeps the final alpha once the animation ends, so a faded-out card stays
        // invisible while still taking space.
        fadeAnimation.fillAfter = true
        binding.fadingCard.startAnimation(fadeAnimation)
    }

    /**
     * Animates the view bag button in or out; it stays hidden in menu only mode or with an empty cart
     */
    fun animateViewBag(show: Boolean) {
        // The bag animates only for brands that are not menu-only and a cart with items; in every
        // other case it is set to GONE right away.
        if (!AppManager.getInstance().brand.attributes.menuOnly && menuPresenter.getCartItemCount() != 0) {
            val context = context
            if (context != null) {
                val animation = AnimationUtils.loadAnimation(context, if (show) R.anim.view_bag_in else R.anim.view_bag_out)
                animation.setAnimationListener(ViewBagAnimationListener(this, show))
                if (viewBagAnimationEnabled) {
                    // An animation starts only when it changes the state: in while not shown, out
                    // while shown; calls in the current state do nothing.
                    if ((show && !binding.viewBagButton.isShown) || (!show && binding.viewBagButton.isShown)) {
                        binding.viewBagButton.startAnimation(animation)
                    }
                }
            }
            return
        }
        binding.viewBagButton.visibility = View.GONE
    }

    /**
     * Restores the same two positions as onCreateView, again 0 for missing keys.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            lastCategoryPosition = it.getInt("lastCategoryPosition")
            tabLastPosition = it.getInt("tabLastPosition")
        }
    }

    override fun showItemAddons(menuItem: MenuItem) {

    }

    /**
     * Fetching the item by id is left to the presenter.
     */
    override fun loadMenuItem(menuItemId: String) {
        menuPresenter.fetchMenuItem(menuItemId)
    }

    override fun setItemEnabled(selectedComponentItemGroupPosition: Int, enabled: Boolean) {}

    override fun showItemUrl(s: String?) {

    }

    /**
     * item must not be null; CartHelper performs the add with this fragment's context.
     */
    override fun addToCart(item: MenuItem?, category: MenuCategory?, quantity: Double, position: Int) {
        CartHelper.addToCart(context, item!!, category, quantity, position)
    }

    /**
     * Opens the URI with an ACTION_VIEW intent and the app's transitions; a failure such as no app
     * to handle it is caught and printed.
     */
    override fun openUrl(uri: Uri) {
        try {
            val activity = activity as BaseActivity?
            if (activity != null) {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = uri
                activity.startActivity(intent)
                activity.overridePendingTransition(Transitions.enterAnimation(), Transitions.exitAnimation())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun logEvent(item: String?, data: HashMap<String, String>?, currency: String?, total: Double) {}

    /**
     * Logs the stored add-to-cart bundle to Firebase Analytics only when both the bundle and an
     * activity are present.
     */
    override fun logAddToCart() {
        if (Globals.sAddToCartBundle != null) {
            try {
                val activity = activity
                if (activity != null) {
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    analytics.logEvent("add_to_cart_event", Globals.sAddToCartBundle)
                    return
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Only a BaseActivity host sets the cart expiry.
     */
    override fun setCartExpiry() {
        (activity as? BaseActivity)?.setCartExpiry()
    }

    /**
     * Stores the flag and lets the app bar be dragged only while it is true.
     */
    fun setAppBarDraggable(draggable: Boolean) {
        this.appBarDraggable = draggable

        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams

        // A default AppBarLayout.Behavior is created when none is set so the drag callback has
        // somewhere to go; each call replaces the previous callback.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = draggable
        })
    }

    /**
     * Opens the item that a popup or a deep link names, as the menu's cards open theirs
     * (addItemToCategory), from the category that lists it.
     */
    fun openItemById(menuItemId: String) {
        // Opens the item from the first category, in list order, whose items include the id; with
        // no match nothing happens.
        for (category in menuCategories) {
            category.menuItems?.firstOrNull { it.id == menuItemId }?.let { return addItemToCategory(category, it) }
        }
    }

    // What the menu's tab builder (MultiTaskRunnable, kind 5) calls on this screen.
    fun createCategoryCard(categoryPosition: Int, category: MenuCategory, selected: Boolean): f1_2 =
        createTabCardView(categoryPosition, category, selected)

    /** A deep link's or the pending category: it becomes the selected one. */
    fun scrollToCategory(menuCategoryId: String) = selectCategory(menuCategoryId)

    /** A deep link's item. */
    fun openItem(menuItemId: String) = openItemById(menuItemId)

    /**
     * Category selection by id is left to the presenter.
     */
    override fun selectCategory(menuCategoryId: String) {
        menuPresenter.selectCategory(menuCategoryId)
    }

    override fun showItemList(menuItems: ArrayList<MenuItem>) {

    }
}
