/*
 * Shows one menu item's detail screen: sizes, calories, price, quantity, notes and combo
 * components, for a new item, an item being edited from the cached cart, or a promotion item.
 * onCreate builds the MenuPresenter, and onViewCreated picks the item source from the navigation
 * args. It then either asks the presenter to load by id, or pushes a cached item straight into
 * showMenuItem and showItemInCategory. The presenter answers through the MenuView methods below,
 * and most of them post a task object to the activity's UI thread only when the host is a
 * BaseActivity. Mutable fields such as selectedSizeId, selectedModifierId, baseItem, overrideItem,
 * currentItem and the adapters carry state between these callbacks and the tasks that receive the
 * fragment.
 */
package com.ixravel.menu.views

import app.menu.actions.MenuActionTask
import app.menu2.ComboAdapter
import app.menu2.ComponentGroupAdapter
import app.menu2.MenuItemAdapter
import app.menu2.MultiViewAdapter
import app.analytics.SchedulerRunnable
import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.tasks.CallbackDispatcher
import app.tasks.DispatchingCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.objects.VisibilityConfig
import config.AppConfig
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.LocaleManager
import app.cart.UserSession
import databinding.MenuItemBinding2
import app.dispatch2.DispatchRunnable
import events.CartAnalytics
import formatting.PriceFormatter
import app.base.BaseFragment
import json.GsonProvider
import kotlin.jvm.internal.Ref
import app.menu.MenuContract as MenuActions
import app.menu.MenuPresenter
import app.menu.MenuView
import app.menu.item.EditorActionListener
import app.menu.item.ErrorExitRunnable
import app.menu.item.ErrorMessageRunnable
import app.menu.item.MenuItemAdapterUpdater
import app.menu.item.MenuItemFragmentArgs
import app.menu.item.MenuItemUpdateTask
import app.menu.item.MenuItemUpdater
import menuitem.QuantityClickListener
import storage.LocalStorage
import text.CalorieFormatter
import app.analytics.util.NumberFormatter
import analytics.AnalyticsTracker
import ui.ViewUtils
import utils.MenuItemSizes
import app.sections.AppHelper
import com.ixravel.R

/**
 * Implements MenuView so that the presenter created in onCreate can drive it; setPresenter can
 * swap that presenter later. Many MenuView callbacks have empty bodies here.
 */
class MenuItemFragment : BaseFragment(), MenuView {

    /**
     * Set in onCreateView; any read before then throws UninitializedPropertyAccessException, which
     * isViewReady guards against.
     */
    lateinit var binding: MenuItemBinding2

    /**
     * isPromo, isEdit, menuItemId, menuCategoryId and cartMenuItemPosition together decide in
     * onViewCreated which item is shown and in which mode.
     */
    val args: MenuItemFragmentArgs by navArgs()

    /**
     * Assigned in onCreate, so it exists before onViewCreated calls initView; setPresenter may
     * replace it.
     */
    lateinit var menuPresenter: MenuPresenter

    /**
     * Stays -1 unless onViewCreated opens a cart item, in which case it holds that item's index in
     * the cached cart list.
     */
    var position = -1
    /**
     * The JVM setter is renamed because a generated setItemJson(String) would clash with the
     * overridden setItemJson below.
     */
    @set:JvmName("assignItemJson")
    var itemJson: String? = null

    /** The presenter hands the shown item's JSON to the view through MenuView. */
    override fun setItemJson(itemJson: String?) {
        this.itemJson = itemJson
    }
    /**
     * Id of the selected size, written at the end of showItemSizes; refreshMenu compares it with
     * the presenter's comboId.
     */
    var selectedModifierId: String? = null
    var isLoaded: Boolean = false
    var isUpdating: Boolean = false
    var componentAdapter: ComponentGroupAdapter? = null
    /**
     * baseItem, overrideItem and currentItem are the three item versions that applySandwichOnly
     * switches between.
     */
    var baseItem: MenuItem? = null
    var overrideItem: MenuItem? = null
    var currentItem: MenuItem? = null
    /**
     * refreshMenu and applySandwichOnly dereference this with !!, so it must be non-null whenever
     * they run.
     */
    var category: MenuCategory? = null
    /**
     * Passed to the presenter's loadFullItem by applySandwichOnly when no override item is cached
     * yet.
     */
    var itemId: String = ""
    var multiViewAdapter: MultiViewAdapter? = null
    /**
     * setItemEnabled dereferences this with !!, so the combo adapter must exist before that
     * callback arrives.
     */
    var comboAdapter: ComboAdapter? = null
    var itemAdapter: MenuItemAdapter? = null
    /**
     * Empty means the size button labels have not been written; showItemSizes fills them in and
     * then stores the first size's id here.
     */
    var selectedSizeId: String = ""
    /**
     * Stays null when the host activity is not a MainActivity.
     */
    var mainActivity: MainActivity? = null
    var isFavorite: Boolean = false
    /**
     * Holds the last value passed to showTotal, whether it was shown as a price or as the free
     * label.
     */
    var totalPrice: Double = 0.0
    /**
     * Rebuilt from zero on every showTotal call: size or item calories, plus selected modifier
     * calories.
     */
    var calorieTotal: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getActivity() as? MainActivity)?.let {
            mainActivity = it
        }
        // The presenter is built before the view exists; it only gets the fragment as its
        // MenuView.
        menuPresenter = MenuPresenter(this@MenuItemFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = MenuItemBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nestedScrollView.setBackgroundResource(R.color.side_menu_background)
        // Runs before any item source is chosen, so the presenter is set up before the loading
        // calls below.
        menuPresenter.initView()

        // Clearing the id makes the next showItemSizes rewrite the size labels for the new item.
        selectedSizeId = ""

        getActivity()?.let {
            if (it is BaseActivity) {
                // The loading dialog appears only when the configured API key equals this fixed
                // value, compared case-insensitively; any other configuration shows no dialog
                // here.
                if (AppConfig.getApiKey().equals("SplIG31PPk1Lcqfo", true)) {
                    it.showLoadingDialog()
                }
            }
        }

        // Non-promo screens prefer an explicit menuItemId over a cart position; promo screens
        // ignore both and read the coupon or campaign item from AppPrefs.
        if (!args.isPromo) {
            if (args.menuItemId.isNotEmpty()) {
                menuPresenter.isEditMode = false
                if (args.menuCategoryId.isNotEmpty()) {
                    // The category stub carries only the id, which the presenter can use while
                    // loading.
                    menuPresenter.menuCategory = MenuCategory().apply {
                        id = args.menuCategoryId
                    }
                }
                // Only the presenter is asked to load here; nothing is drawn directly on this
                // path.
                menuPresenter.loadItemById(args.menuItemId, false)
            } else if (args.cartMenuItemPosition != -1) {
                position = args.cartMenuItemPosition
                val cachedCartItems = AppPrefs.getInstance().getCachedCartItems()
                // A null cache or an out-of-range index shows nothing; for example, with 3 cached
                // items, position 3 fails the check.
                if (cachedCartItems != null && position < cachedCartItems.size) {
                    // The cast throws ClassCastException if the cached entry is not a MenuItem.
                    val cartMenuItem = cachedCartItems[position] as MenuItem
                    menuPresenter.isEditMode = true
                    // The category must be chosen before showItemInCategory reads
                    // menuPresenter.menuCategory two lines below.
                    menuPresenter.selectCategoryForItem(cartMenuItem)
                    menuPresenter.menuItem = cartMenuItem
                    showMenuItem(menuPresenter.menuItem)
                    showItemInCategory(menuPresenter.menuCategory, menuPresenter.menuItem)
                    // Free modifier limits are recomputed only after the item is set on the
                    // presenter and shown.
                    menuPresenter.updateFreeModifierLimits()
                }
            }
        } else {
            val promoMenuItem: MenuItem? =
                if (!args.isEdit) { // promo adding -> either coupon or campaign
                    // When both a coupon and a campaign are waiting to be added, the coupon's item
                    // wins.
                    if (AppPrefs.getInstance().getCouponToAdd() != null) {
                        AppPrefs.getInstance().getCouponToAdd().menuItem
                    } else if (AppPrefs.getInstance().getCampaignToAdd() != null) {
                        AppPrefs.getInstance().getCampaignToAdd().menuItem
                    } else {
                        null
                    }
                } else { // Promo editing
                    // Editing a coupon needs both a coupon code and its stored item; otherwise the
                    // campaign pair is tried.
                    if (AppPrefs.getInstance().getCouponCode() != null && AppPrefs.getInstance()
                            .getCouponMenuItem() != null
                    ) {
                        AppPrefs.getInstance().getCouponMenuItem()
                    } else if (AppPrefs.getInstance()
                            .getCampaignPromo() != null && AppPrefs.getInstance()
                            .getCampaignPromotionMenuItem() != null
                    ) {
                        AppPrefs.getInstance().getCampaignPromotionMenuItem()
                    } else {
                        null
                    }
                }
            // If no promo item is found, the screen stays unfilled and nothing else is called.
            if (promoMenuItem != null) {
                // Edit mode mirrors the args, so adding a promo and editing one take the same
                // display path.
                menuPresenter.isEditMode = args.isEdit
                menuPresenter.selectCategoryForItem(promoMenuItem)
                menuPresenter.menuItem = promoMenuItem
                showMenuItem(promoMenuItem)
                showItemInCategory(menuPresenter.menuCategory, menuPresenter.menuItem)
                menuPresenter.updateFreeModifierLimits()
            }
        }
    }

    override fun showCategories(menuCategories: ArrayList<MenuCategory>) {
    }

    override fun showCategoryAt(index: Int, menuCategory: MenuCategory) {
    }

    /**
     * Posts a MenuActionTask only while the fragment is added and its BaseActivity is neither
     * finishing nor destroyed; otherwise the call does nothing.
     */
    override fun showItemInCategory(menuCategory: MenuCategory, menuItem: MenuItem) {
        if (isAdded && getActivity() != null) {
            if (getActivity() is BaseActivity) {
                val baseActivity = getActivity() as BaseActivity
                if (!baseActivity.isFinishing && !baseActivity.isDestroyed) {
                    baseActivity.runOnUiThread(
                        MenuActionTask(
                            menuItem,
                            this@MenuItemFragment,
                            baseActivity,
                            menuCategory,
                            1
                        )
                    )
                }
            }
        }
    }

    override fun showMenuItems(menuItems: ArrayList<*>, canChangeMenu: Boolean) {}

    /**
     * Acts only when the presenter's comboId differs from selectedModifierId; the presenter picks
     * the matching combo component, which becomes the current item and is redrawn.
     */
    override fun refreshMenu() {
        if (menuPresenter.comboId != selectedModifierId) {
            val item = menuPresenter.selectComboComponent(selectedModifierId)
            menuPresenter.menuItem = item
            // Both category and the selected item are force-unwrapped, so a missing value throws
            // NullPointerException.
            showItemInCategory(category!!, item!!)
        }
    }

    override fun updateFavoriteIcon(menuItem: MenuItem) {
        // The first colour is used when any one of these holds: a promo screen, a logged-out user,
        // or an item missing from the favorites. The second colour needs a logged-in user, a
        // non-promo screen and a favorited id.
        if (args.isPromo || !UserSession.getInstance()
                .isLoggedIn() || !AppPrefs.getInstance().getFavorites()
                .contains(menuItem.id)
        ) {
            binding.favoriteImage.setColorFilter(Color.parseColor("#DEDEDE"))
        } else {
            binding.favoriteImage.setColorFilter(Color.parseColor("#F22424"))
        }
    }

    override fun showSearchResults(searchedMenuItems: ArrayList<*>) {
    }

    override fun showFavorites(favorites: ArrayList<*>, reload: Boolean) {
    }

    override fun addItemToCart(
        menuItem: MenuItem?,
        category: MenuCategory?,
        price: Double,
        defaultQuantity: Int
    ) {
    }

    override fun showItemDetail(menuItem: MenuItem) {
        // requireContext throws when the fragment is detached, so the analytics runnable is
        // scheduled only while attached.
        val context: Context? = requireContext()
        if (context != null) {
            val tracker = AnalyticsTracker.getInstance()
            tracker.getScheduler().schedule(SchedulerRunnable(tracker, menuItem, context))
        }
    }

    override fun logAddToCartEvent() {
        // Nothing is logged until CartAnalytics.addToCartParams has been filled, and only hosts
        // that are a BaseActivity log it.
        if (CartAnalytics.addToCartParams != null) {
            getActivity()?.let {
                if (it is BaseActivity) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                    firebaseAnalytics.logEvent("add_to_cart_event", CartAnalytics.addToCartParams)
                }
            }
        }
    }

    override fun showError(error: String) {
        getActivity()?.let {
            if (it is BaseActivity) {
                // Error and plain messages use the same runnable type; this one passes 0, while
                // showMessage passes 1.
                it.runOnUiThread(ErrorMessageRunnable(it, error, 0))
            }
        }
    }

    override fun showNoResults() {
    }

    override fun showCategory(menuCategory: MenuCategory) {
    }

    override fun showCombos(menuItems: ArrayList<*>) {
    }

    /**
     * Only the first JSON is kept; later calls are ignored while itemJson is non-null, whereas
     * setItemJson always overwrites.
     */
    override fun showComboJson(json: String?) {
        if (itemJson == null) {
            itemJson = json
        }
    }

    override fun showLatestOffers(latestOffers: List<Campaign>) {
    }

    /**
     * Calories come from the selected size when the item has at most three sizes, then from the
     * item itself, and finally the selected modifiers are added. For example, a 300-calorie
     * selected size plus one selected modifier of 50 calories at quantity 2 shows 400. Price shows
     * the free label only for promo screens with a value of zero or less.
     */
    override fun showTotal(value: Double) {
        val itemToUse: MenuItem = menuPresenter.menuItem

        calorieTotal = 0
        // Items with more than three sizes skip this, so their base calories come only from the
        // item fields below.
        if (MenuItemSizes.sizeCount(itemToUse) <= 3) {
            val sizeIterator = MenuItemSizes.sizeIterator(itemToUse)
            while (sizeIterator.hasNext()) {
                val next = sizeIterator.next() as ModifierItem
                if (next.attributes.isSelected) {
                    calorieTotal = next.attributes.calorieCount
                    break
                }
            }
        }
        // The item's numeric calorie count wins; the raw calories text is used only when that
        // count is 0.
        if (calorieTotal == 0) {
            val itemCalories = itemToUse.calories
            val itemCalorieCount = itemToUse.calorieCount
            if (itemCalorieCount != 0) {
                calorieTotal = itemCalorieCount
            } else if (itemCalories != null && !itemCalories.isEmpty()) {
                // Only show the raw calories text when it holds a real value
                val trimmedCalories = itemCalories.trim()
                if (trimmedCalories != "null") {
                    val trimmedCalories2 = itemCalories.trim()
                    if (trimmedCalories2 != "0") {
                        // On this path calorieTotal stays 0, so the raw text remains unless
                        // selected modifier calories replace it below.
                        binding.caloriesText.text = CalorieFormatter.format(itemCalories.toString())
                    }
                }
            }
        }
        var modifierCalories = 0
        val groupIterator = itemToUse.modifierGroups.iterator()
        while (groupIterator.hasNext()) {
            val iterator = groupIterator.next().modifierItems.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // A selected modifier with quantity 0 counts once; unselected modifiers, and those
                // with no positive calorie count, add nothing.
                val itemCalories = if (next.attributes.isSelected && next.attributes.calorieCount > 0) {
                    if (next.attributes.quantity > 0) next.attributes.quantity * next.attributes.calorieCount else next.attributes.calorieCount
                } else {
                    0
                }
                if (itemCalories > 0) modifierCalories += itemCalories
            }
        }

        if (modifierCalories > 0) {
            calorieTotal += modifierCalories
        }

        val calories = calorieTotal
        // The text is written only for a positive total, so a zero total leaves whatever text the
        // view already had.
        if (calories > 0) {
            binding.caloriesText.text = CalorieFormatter.format(calories.toString())
        }

        // A non-promo item priced at zero or below still shows a formatted currency value.
        if (value <= 0.0 && args.isPromo) {
            ViewUtils.setTranslation(binding.priceText, "free")
        } else {
            binding.priceText.text = PriceFormatter.formatCurrencySimple(value, true)
        }
        this.totalPrice = value
    }

    override fun showCampaign(digitalCoupon: Campaign) {
    }

    override fun showAddress(address: String) {
    }

    override fun showStore(store: Store) {
    }

    override fun showItemUpdatedMessage() {
        // The message is wrapped in an ObjectRef so the runnable receives a holder for the string.
        val message = Ref.ObjectRef<String>()
        message.element = AppPrefs.getInstance().translate("item_updated")
        // Adding a promo item, rather than editing one, changes the text to the added-to-cart
        // message.
        if (args.isPromo && !args.isEdit) {
            message.element = AppPrefs.getInstance().translate("item_added_to_cart")
        }
        if (getActivity() != null) {
            if (getActivity() is BaseActivity) {
                val baseActivity = getActivity() as BaseActivity
                baseActivity.runOnUiThread(
                    ErrorExitRunnable(
                        baseActivity,
                        message
                    )
                )
            }
        }
    }

    override fun showItemCount(count: Int) {
        // A count of exactly 1 disables the minus button and greys it; any other count enables it
        // in the app's main colour.
        binding.minusButton.isFocusable = count != 1
        binding.minusButton.isClickable = count != 1
        if (count != 1) {
            // Color.parseColor throws IllegalArgumentException if colorMain is not a valid colour
            // string.
            binding.minusButton.setColorFilter(
                Color.parseColor(AppPrefs.getInstance().colorMain),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.minusButton.setColorFilter(Color.parseColor("#BEBEBE"), PorterDuff.Mode.SRC_IN)
        }
        binding.quantityText.text = NumberFormatter.format(count.toString())
    }

    /**
     * Chooses between three layouts. Two or three sizes use the segmented buttons; more than three
     * use a recycler list; one size or none hides the sizes card. A hidden visibility config hides
     * the card and returns early, unless the size type is drinks.
     */
    override fun showItemSizes(menuItem: MenuItem) {
        val visibilityConfig: VisibilityConfig? = menuItem.sizes.attributes.visibilityConfig
        if (visibilityConfig != null && visibilityConfig.initialValue != null && visibilityConfig.initialValue.equals(
                "hidden",
                ignoreCase = true
            ) && !menuItem.sizes.attributes.type.equals("drinks", ignoreCase = true)
        ) {
            binding.sizesCard.visibility = View.GONE
            // The early return also skips the loop at the end, so selectedModifierId and the
            // presenter's comboId are not updated.
            return
        }
        if (MenuItemSizes.sizeCount(menuItem) > 1) {
            if (MenuItemSizes.sizeCount(menuItem) <= 3) {
                // Three buttons serve at most three sizes: middle is shown for 2 or 3 sizes, right
                // only for 3.
                binding.sizeMiddleButton.visibility =
                    if (MenuItemSizes.sizeCount(menuItem) >= 2) View.VISIBLE else View.GONE
                binding.sizeRightButton.visibility =
                    if (MenuItemSizes.sizeCount(menuItem) == 3) View.VISIBLE else View.GONE
                // A stored id survives only if it equals the first size's id; any other value is
                // cleared so the labels below are rewritten.
                if (this.selectedSizeId != (MenuItemSizes.sizeAt(
                        menuItem,
                        0
                    ) as ModifierItem).id
                ) {
                    this.selectedSizeId = ""
                }

                // Size labels are mirrored in right-to-left locales
                if (this.selectedSizeId.isEmpty()) {
                    val sizeCount =
                        MenuItemSizes.sizeCount(menuItem)
                    if (sizeCount != 2) {
                        if (sizeCount == 3) {
                            // With three sizes in a left-to-right locale the labels run 0, 1, 2
                            // from left to right; right-to-left swaps sizes 0 and 2.
                            binding.sizeRightButton.setText(
                                menuItem.sizes.modifierItems[if (LocaleManager.getInstance().isRtl) 0 else 2].attributes.translatedName.getValue(
                                    LocaleManager.getInstance()
                                        .language
                                )
                            )
                            binding.sizeMiddleButton.setText(
                                (MenuItemSizes.sizeAt(
                                    menuItem,
                                    1
                                ) as ModifierItem).attributes.translatedName.getValue(
                                    LocaleManager.getInstance()
                                        .language
                                )
                            )
                            binding.sizeLeftButton.setText(
                                menuItem.sizes.modifierItems[if (!LocaleManager.getInstance().isRtl) 0 else 2].attributes.translatedName.getValue(
                                    LocaleManager.getInstance()
                                        .language
                                )
                            )
                            // The first size's id is stored whatever the locale, so the labels are
                            // not rewritten for this item on the next call.
                            this.selectedSizeId =
                                menuItem.sizes.modifierItems[0].id
                        }
                    } else {
                        // With two sizes only the left and middle buttons are used: left-to-right
                        // puts size 0 on the left and size 1 in the middle, right-to-left swaps
                        // them.
                        binding.sizeMiddleButton.setText(
                            menuItem.sizes.modifierItems[if (!LocaleManager.getInstance().isRtl) 1 else 0].attributes.translatedName.getValue(
                                LocaleManager.getInstance()
                                    .language
                            )
                        )
                        binding.sizeLeftButton.setText(
                            menuItem.sizes.modifierItems[if (LocaleManager.getInstance().isRtl) 1 else 0].attributes.translatedName.getValue(
                                LocaleManager.getInstance()
                                    .language
                            )
                        )
                        this.selectedSizeId =
                            menuItem.sizes.modifierItems[0].id
                    }
                }
                var index = 0
                val it = menuItem.sizes.modifierItems.iterator()
                while (true) {
                    if (!it.hasNext()) {
                        break
                    }
                    val nextIndex = index + 1
                    val next = it.next()
                    if (next.attributes.isSelected) {
                        // Only the first selected size moves the button group. In right-to-left
                        // locales its position is mirrored, so with 3 sizes a selection at index 0
                        // becomes position 2.
                        if (LocaleManager.getInstance()
                                .isRtl
                        ) {
                            binding.sizeButtonGroup.setPosition(
                                menuItem.sizes.modifierItems.size - 1 - index,
                                false
                            )
                        } else {
                            binding.sizeButtonGroup.setPosition(
                                menuItem.sizes.modifierItems.indexOf(next),
                                false
                            )
                        }
                        break
                    } else {
                        index = nextIndex
                    }
                }
                // A new listener is attached on every call and receives the item currently being
                // shown.
                binding.sizeButtonGroup.setOnPositionChangedListener(
                    DispatchingCallback(
                        7,
                        this@MenuItemFragment,
                        menuItem
                    )
                )
                binding.sizesCard.visibility = View.VISIBLE
            } else {
                // The adapter is built only when an activity exists; any exception here is printed
                // and swallowed, and the card visibility stays as it was.
                try {
                    getActivity()?.let { activity ->
                        multiViewAdapter = MultiViewAdapter(activity, menuPresenter)
                        multiViewAdapter!!.listener = CallbackDispatcher(
                            this@MenuItemFragment,
                            9
                        )
                        binding.mealSizesRecyclerView.adapter = multiViewAdapter
                        ViewCompat.setNestedScrollingEnabled(binding.mealSizesRecyclerView, false)

                        binding.sizesCard.visibility = View.GONE
                        binding.mealSizeTitle.visibility = View.VISIBLE
                        binding.mealSizesRecyclerView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.sizesCard.visibility = View.GONE
        }
        val sizeIterator =
            MenuItemSizes.sizeIterator(menuItem)
        // Every selected size overwrites the id, so if several are selected the last one wins;
        // copying it to comboId keeps refreshMenu from reloading for the same size.
        while (sizeIterator.hasNext()) {
            val next =
                sizeIterator.next() as ModifierItem
            if (next.attributes.isSelected) {
                val string = next.id
                this.selectedModifierId = string
                this.menuPresenter.comboId = string
            }
        }
    }

    override fun showMenuItem(menuItem: MenuItem) {
        getActivity()?.let {
            if (it is BaseActivity) {
                // Draws the item only on a BaseActivity host; this task takes the fragment first,
                // while onItemAddedToCart passes the activity first.
                it.runOnUiThread(MenuItemUpdateTask(this@MenuItemFragment, menuItem, it))
            }
        }
    }

    override fun showLocationMessage(message: String, isError: Boolean) {
    }

    override fun showMessage(message: String) {
        if (getActivity() != null) {
            if (getActivity() is BaseActivity) {
                val baseActivity = getActivity() as BaseActivity
                baseActivity.runOnUiThread(ErrorMessageRunnable(baseActivity, message, 1))
            }
        }
    }

    override fun saveValue(key: String, value: String) {
        // requireContext throws IllegalStateException when the fragment is detached, whereas
        // readValue returns null in that state.
        LocalStorage.save(requireContext(), key, value)
    }

    override fun readValue(key: String): String? {
        return getActivity()?.let {
            LocalStorage.read(it, key)
        }
    }

    override fun openMenuItem(categoryId: String, menuItemId: String) {
    }

    override fun showComponents(
        componentModifierItems: ArrayList<*>,
        selectedCount: Int,
        total: Int
    ) {
        // The component list and its counts are applied on the UI thread, and only for
        // BaseActivity hosts.
        if (getActivity() != null) {
            if (getActivity() is BaseActivity) {
                (getActivity() as BaseActivity).runOnUiThread(
                    MenuItemUpdater(
                        this@MenuItemFragment,
                        selectedCount,
                        componentModifierItems,
                        total
                    )
                )
            }
        }
    }

    override fun setItemEnabled(position: Int, value: Boolean) {
        val comboAdapter = this.comboAdapter!!
        (comboAdapter.enabledMap as HashMap<Int, Boolean>)[position] = value
        comboAdapter.notifyItemChanged(position)
    }

    override fun setupTranslations() {
        // Each default English text is used when no translation exists for its key.
        ViewUtils.setTranslationWithDefault(
           "view_only", "View Only", binding.viewOnlyText
        )
        binding.mealDealLayout.secondButton.setText(
            AppPrefs.getInstance().translateOrDefault("meal_deal", "Meal Deal")
        )
        ViewUtils.setTranslationWithDefault(
            "pick_meal_size_caps", "PICK MEAL SIZE", binding.mealSizeTitle
        )
        ViewUtils.setTranslation(binding.ingredientsTitle, "ingredients")
    }

    override fun setupFonts() {
    }

    /** The adapters of the modifier groups and of the ingredients, once the item is shown. */
    val modifierAdapter: RecyclerView.Adapter<*>?
        get() = binding.modifierGroupsRecyclerView.adapter
    val secondaryModifierAdapter: RecyclerView.Adapter<*>?
        get() = binding.ingredientsRecyclerView.adapter

    /** True once the view exists and its binding is set. */
    val isViewReady: Boolean
        get() = view != null && this::binding.isInitialized

    /**
     * applySandwichOnly switches the shown item between its full version and a sandwich-only
     * version, then redraws it in the current category.
     */
    companion object {
        @JvmStatic
        fun applySandwichOnly(menuItemFragment: MenuItemFragment, isFresh: Boolean) {
            // The previous item is baseItem if set, or else itemJson parsed with Gson; a null
            // itemJson gives null here.
            val previousItem: MenuItem? = if (menuItemFragment.baseItem != null) {
                menuItemFragment.baseItem
            } else {
                GsonProvider.gson()
                    .fromJson(menuItemFragment.itemJson, MenuItem::class.java)
            }

            // Because the loading runs before isFresh is checked, loadFullItem is called whenever
            // no override is cached, even when isFresh is false.
            val paramItem: MenuItem? = menuItemFragment.overrideItem ?: run {
                menuItemFragment.menuPresenter.loadFullItem(menuItemFragment.itemId)
            }

            // The loaded item is marked sandwich-only and kept as overrideItem, so later calls
            // reuse it instead of loading it again.
            if (paramItem != null && isFresh) {
                paramItem.isSandwichOnly = true
                menuItemFragment.overrideItem = paramItem
                menuItemFragment.currentItem = paramItem
            } else {
                if (previousItem != null) {
                    // Going back clears the flag on the previous item, which then becomes the
                    // current item.
                    previousItem.isSandwichOnly = false
                }
                menuItemFragment.currentItem = previousItem
            }

            menuItemFragment.menuPresenter.menuItem =
                menuItemFragment.currentItem
            // If both item sources were null, or category is unset, these !! throw
            // NullPointerException.
            menuItemFragment.showItemInCategory(
                menuItemFragment.category!!,
                menuItemFragment.currentItem!!
            )
        }
    }

    /**
     * Refreshes the cart count on whichever host types match: a MainActivity badge, a
     * NavigationActivity count, then a redraw task for BaseActivity. Any exception is printed and
     * not rethrown.
     */
    override fun onItemAddedToCart(menuItem: MenuItem) {
        try {
            if (getActivity() != null) {
                if (getActivity() is MainActivity) {
                    (getActivity() as MainActivity).showBadge(CartStore.getCartQuantity())
                }
            }

            if (getActivity() != null) {
                if (getActivity() is NavigationActivity) {
                    (getActivity() as NavigationActivity).showCount(CartStore.getCartQuantity())
                }
            }

            if (getActivity() != null) {
                if (getActivity() is BaseActivity) {
                    val baseActivity = getActivity() as BaseActivity
                    baseActivity.runOnUiThread(
                        MenuItemUpdateTask(
                            baseActivity,
                            this@MenuItemFragment,
                            menuItem
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setCartExpiry() {
        getActivity()?.let {
            if (it is BaseActivity) {
                // setCartExpiry hands the activity to the runnable with 1, while resetView hands
                // it the fragment with 2.
                it.runOnUiThread(DispatchRunnable(it, 1))
            }
        }
    }

    override fun resetView() {
        getActivity()?.let {
            if (it is BaseActivity) {
                it.runOnUiThread(DispatchRunnable(this@MenuItemFragment, 2))
            }
        }
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws ClassCastException for any presenter that is not a MenuPresenter.
        this.menuPresenter = presenter as MenuPresenter
    }

    override fun loadItemImage(menuItem: MenuItem, view: ImageView) {
    }

    /**
     * Prepares the static views: the app bar elevation animator, the view-only state, the three
     * vertical lists, notes and the quantity buttons. The activity-dependent part is skipped when
     * there is no activity.
     */
    override fun setupViews() {
        getActivity()?.let { nonNullActivity ->
            binding.appBarLayout.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(nonNullActivity, R.animator.appbar_elevation_on_scroll)

            // In menu-only mode the view-only banner is shown and the add button is tinted with
            // the disabled grey.
            if (AppPrefs.getInstance().application.attributes.menuOnly) {
                AppHelper.show(binding.viewOnlyLayout)
                binding.addToCartButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        nonNullActivity,
                        R.color.button_disabled_grey
                    )
                )
            } else {
                AppHelper.hide(binding.viewOnlyLayout)
                binding.addToCartButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(nonNullActivity, R.color.add_to_cart_button)
                )
            }

            binding.mealSizesRecyclerView.layoutManager = LinearLayoutManager(
                nonNullActivity, RecyclerView.VERTICAL, false
            )
            binding.modifierGroupsRecyclerView.layoutManager = LinearLayoutManager(
                nonNullActivity, RecyclerView.VERTICAL, false
            )
            val itemAnimator = binding.modifierGroupsRecyclerView.itemAnimator
            if (itemAnimator != null) {
                // Turning off change animations stops notifyItemChanged on modifier rows from
                // playing the default change animation.
                val animator = itemAnimator as? SimpleItemAnimator
                if (animator != null) {
                    animator.supportsChangeAnimations = false
                }
            }
            binding.ingredientsRecyclerView.layoutManager = LinearLayoutManager(
                nonNullActivity, RecyclerView.VERTICAL, false
            )
        }

        // The notes title, card and hint appear only when the concept enables cart item notes; the
        // editor action listener is attached only then.
        if (AppPrefs.getInstance().concept.isCartItemsNotesEnabled) {
            binding.notesTitle.visibility = View.VISIBLE
            binding.notesCard.visibility = View.VISIBLE
            ViewUtils.setTranslationWithDefault(
               "notes_caps", "NOTES", binding.notesTitle
            )
            binding.notesEditText.hint = AppPrefs.getInstance().translate("type_your_notes_here")
            binding.notesEditText.setOnEditorActionListener(
                EditorActionListener(
                    this@MenuItemFragment,
                    0
                )
            )
        } else {
            binding.notesTitle.visibility = View.GONE
            binding.notesCard.visibility = View.GONE
        }

        if (args.isPromo) {
            // INVISIBLE hides the quantity buttons on promo screens but keeps their layout space.
            binding.minusButton.visibility = View.INVISIBLE
            binding.plusButton.visibility = View.INVISIBLE
        } else {
            AppHelper.show(binding.minusButton)
            AppHelper.show(binding.plusButton)
        }

        // Listeners are set in both cases; invisible views receive no touch events, so on promo
        // screens they stay idle.
        binding.minusButton.setOnClickListener(QuantityClickListener(this@MenuItemFragment, 0))
        binding.plusButton.setOnClickListener(QuantityClickListener(this@MenuItemFragment, 1))
    }

    override fun onMenuItemSelected(category: MenuCategory?, item: MenuItem?) {
    }

    override fun showCategoryGrid(categories: ArrayList<MenuCategory>?) {
    }

    override fun updateComponentSelection(
        position: Int,
        componentModifierItems: ArrayList<*>,
        selectedCount: Int,
        total: Int
    ) {
        // Updates one component position on the UI thread, and only for BaseActivity hosts.
        getActivity()?.let {
            if (it is BaseActivity) {
                it.runOnUiThread(
                    MenuItemAdapterUpdater(
                        this@MenuItemFragment,
                        position,
                        componentModifierItems,
                        selectedCount,
                        total
                    )
                )
            }
        }
    }

    override fun logEvent(eventName: String?, data: HashMap<String, String>?, itemId: String?, price: Double) {
        // Events are forwarded only to BaseActivity hosts; for other hosts, or with no activity,
        // nothing is logged.
        getActivity()?.let {
            if (it is BaseActivity) {
                it.logEventAttributesMetric(eventName, data, itemId, price)
            }
        }
    }

}
