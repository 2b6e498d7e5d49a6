/*
 * Shows upsell menu items with a total and a single button labelled skip or add and continue, and
 * acts as the view for UpsellPresenter, imported as LocaleManager. onCreate builds the presenter
 * and reads the navigation arguments, onCreateView binds the layout by hand, and onViewCreated
 * sets up the views. It then either requests upsells, with the reply going to an
 * UpsellResponseCallback built on the presenter, or shows the presenter's current list after
 * copying stored prices and quantities into it. Several paths move on by calling performClick on
 * the button whose listener setupViews attaches, and they set skipEnabled first.
 */
package com.ixravel.upsell

import navigation.NavigationUtils
import formatting.CurrencyFormatter

import app.config.ApiConfig

import upsellcontract.UpsellArgs
import upsellcontract.UpsellResponseCallback
import upsellcontract.UpsellView

import app.cart.AppPrefs
import com.ixravel.upsell.UpsellPresenter as LocaleManager
import app.cart.MenuHelper

import app.base.BaseFragment
import app.base.PresenterView

import app.sections.AppHelper

import app.menu.actions.ViewActionListener

import app.tasks.DispatchTask

import analytics.AnalyticsHolder

import app.analytics2.ApiClient

import app.api.MenuItemApi

import bindings.UpsellBinding as FavoritesBinding

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavGraph
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Upsell screen.
 */
class UpsellFragment : BaseFragment(), UpsellView {
    override fun setCartExpiry() = super<BaseFragment>.setCartExpiry()

    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FavoritesBinding
    /**
     * Created in onCreate with this fragment as its view, and setPresenter can replace it later.
     */
    lateinit var presenter: LocaleManager
    /**
     * Parsed lazily from the fragment's arguments on first access, which first happens in
     * onCreate.
     */
    val args: UpsellArgs by navArgs()
    /**
     * Set from the arguments, and only when it is true are itemId and categoryId copied; otherwise
     * both stay null.
     */
    var isEdit = false
    var itemId: String? = null
    var categoryId: String? = null
    /**
     * Follows presenter.hasProductsToUpsell in showUpsells, and is forced to true before the
     * button clicks made in onSkipUpsells and onDialogResult.
     */
    var skipEnabled = true
    /**
     * Cleared on every view creation; when it is true at onResume it causes one popBackStack.
     */
    var pendingNavigation = false

    /** Set when the skip button has moved on to payment, so that a later result does not move again. */
    var hasNavigatedAway = false

    /** The order's schedule as the cart gave it (date and day), sent on to payment. */
    val selectedDate: String?
        get() = args.goodSelectedDate
    val selectedTime: String?
        get() = args.goodDaySelected

    override fun setupFonts() {
        // No-op
    }

    /**
     * Fills each label from the AppPrefs translations with an English fallback. The skip, title
     * and hint texts are uppercased with Locale.ROOT so the result does not depend on the device
     * language. This reads binding, so it must run after onCreateView.
     */
    override fun setupTranslations() {
        binding.totalLabel.text =
            AppPrefs.getInstance().getTranslations("total_label", "Total:")
        // Show translatable inclusive VAT text
        binding.vatLabel.text =
            AppPrefs.getInstance().getTranslations("total_inclusive_vat", "(Total is inclusive of VAT)")

        // Set skip button text
        binding.skipButton.text = AppPrefs.getInstance().getTranslations("skip", "SKIP").uppercase(
            Locale.ROOT
        )

        // Set would you like text
        binding.titleText.text = AppPrefs.getInstance().getTranslations(
            "would_you_like_to_add_these",
            "Would you like to add these?"
        ).uppercase(Locale.ROOT)

        // Set tap on an item text
        binding.tapHint.text =
            AppPrefs.getInstance().getTranslations("tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart",
                "Tap on a menu item if you want to add it to your cart").uppercase(
                Locale.ROOT
            )
    }

    /**
     * Opens the menu item screen only when the current destination has the upsell-to-menu-item
     * action and its target exists. If the nav controller, destination, action or target is
     * missing, nothing happens.
     */
    override fun navigateToItem(upsell: MenuItem) {
        val navController = NavigationUtils.findNavController(this)
        val menuCategoryIdString = upsell.attributes.categoryId.toString()
        val menuItemId = upsell.id

        // Navigate only when the menu item action is reachable from the current destination
        if (navController != null) {
            val currentGraph = navController.currentDestination
            if (currentGraph != null) {
                val action = currentGraph.getAction(R.id.action_upsell_to_menu_item)
                if (action != null && action.destinationId != 0) {
                    // A destination that is itself a graph is searched directly, and an ordinary
                    // destination is looked up through its parent graph.
                    val currentAsNavGraph = if (currentGraph is NavGraph) currentGraph else currentGraph.parent
                    val destination =
                        if (currentAsNavGraph != null) currentAsNavGraph.findNode(action.destinationId) else null
                    if (destination != null) {
                        // The item always opens fresh: is_edit and is_promo are false, from_upsell
                        // is true, and cart_menu_item_position is -1.
                        val bundle = Bundle()
                        bundle.putString("menu_category_id", menuCategoryIdString)
                        bundle.putString("menu_item_id", menuItemId)
                        bundle.putInt("cart_menu_item_position", -1)
                        bundle.putBoolean("is_promo", false)
                        bundle.putBoolean("is_edit", false)
                        bundle.putBoolean("from_upsell", true)
                        navController.navigate(R.id.action_upsell_to_menu_item, bundle, null)
                    }
                }
            }
        }
    }

    /**
     * The button label comes from presenter.hasProductsToUpsell and not from items: SKIP when it
     * is true, ADD AND CONTINUE when it is false. items is only checked for emptiness, and the
     * adapter is built from the presenter.
     */
    override fun showUpsells(items: ArrayList<MenuItem>) {
        val hasProductsToUpsell = presenter.hasProductsToUpsell()
        skipEnabled = hasProductsToUpsell
        if (hasProductsToUpsell) {
            binding.skipButton.text = AppPrefs.getInstance().getTranslations("skip", "SKIP").uppercase(Locale.ROOT)
        } else {
            binding.skipButton.text = AppPrefs.getInstance()
                .getTranslations("add_and_continue", "ADD AND CONTINUE")
                .uppercase(Locale.ROOT)
        }
        dismissDialogs()
        // An empty list clicks the button at once, and skipEnabled keeps the value just taken from
        // the presenter.
        if (items.size > 0) {
            val upsellAdapter = UpsellAdapter(presenter)
            binding.upsellsList.adapter = upsellAdapter
        } else {
            // Nothing to offer, continue as if skipped
            binding.skipButton.performClick()
        }
    }

    override fun showTotal(total: Double) {
        binding.totalValue.text = CurrencyFormatter.formatCurrencySimple(total, true)
    }

    /**
     * Logs to Firebase Analytics with AnalyticsHolder.extras as parameters, and only when those
     * extras exist.
     */
    override fun logAddToCartEvent() {
        if (AnalyticsHolder.extras != null) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("add_to_cart_event", AnalyticsHolder.extras)
        }
    }

    override fun logEvent(event: String?, params: HashMap<String, String>?, itemId: String?, value: Double) {
    }

    /**
     * When the fragment is detached, activity is null and the error is dropped.
     */
    override fun showError(error: String?) {
        activity?.runOnUiThread(DispatchTask(8, this, error))
    }

    /**
     * The cast throws when p is null or is not a LocaleManager.
     */
    override fun setPresenter(p: Any?) {
        presenter = p as LocaleManager
    }

    /**
     * Forces skipEnabled to true so the click handler runs with it true, even after showUpsells
     * set it false.
     */
    override fun onSkipUpsells() {
        // Call skip upsell action
        skipEnabled = true
        binding.skipButton.performClick()
    }

    /**
     * Dialogs are always dismissed; only continueCart true triggers the click, and false leaves
     * this screen showing.
     */
    override fun onDialogResult(continueCart: Boolean) {
        // Continue past the upsell screen when requested
        dismissDialogs()
        if (continueCart) {
            skipEnabled = true
            binding.skipButton.performClick()
        }
    }

    /**
     * Returns early when the activity is missing, finishing or destroyed, or when the fragment is
     * not added. In that case the VAT label, click listener and layout manager stay unset.
     */
    override fun setupViews() {
        val localActivity: Activity? = activity
        if (localActivity == null || localActivity.isFinishing || localActivity.isDestroyed || !isAdded) return

        // Determine if VAT Type is inclusive and show text view if it is
        val isInclusive = AppPrefs.getInstance().getConcept().vatType.equals(
            "inclusive", ignoreCase = true
        )

        if (isInclusive) {
            AppHelper.show(binding.vatLabel)
        } else {
            AppHelper.hide(binding.vatLabel)
        }

        binding.skipButton.setOnClickListener(ViewActionListener(2, this, localActivity))

        // The list needs a layout manager before showUpsells attaches an adapter, and
        // onViewCreated calls setupViews first to keep that order.
        binding.upsellsList.layoutManager = LinearLayoutManager(localActivity)
    }

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so that it exists before onViewCreated reads presenter.view and
        // currentUpsells.
        presenter = LocaleManager(this)

        isEdit = args.isEdit
        if (isEdit) {
            itemId = args.itemId
            categoryId = args.categoryId
        }
    }

    // onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the returned view is added to the container by the
        // fragment machinery.
        val view = inflater.inflate(R.layout.fragment_upsell, container, false)

        // i always holds the id being checked, so a failed lookup names that view; for example, a
        // missing tapHint leaves i at R.id.tapHint.
        var i = R.id.upsellGuide

        // Each lookup is nested inside the one before it, and only the innermost branch returns;
        // any null falls through to the throw below.
        run {
            // The guideline and card view are only checked for presence and are not kept in the
            // binding.
            if ((ViewBindings.findChildViewById<View>(view, i) as Guideline?) != null) {
                i = R.id.menu_feedback_layout
                if ((ViewBindings.findChildViewById<View>(view, i) as CardView?) != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    val layout = view as ConstraintLayout
                    i = R.id.skipButton
                    val button = ViewBindings.findChildViewById<View>(view, i) as MaterialButton?
                    if (button != null) {
                        i = R.id.tapHint
                        val textView = ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                        if (textView != null) {
                            i = R.id.titleText
                            val textView2 = ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                            if (textView2 != null) {
                                i = R.id.totalLabel
                                val textView3 = ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                                if (textView3 != null) {
                                    i = R.id.upsellsList
                                    val recyclerView = ViewBindings.findChildViewById<View>(view, i) as RecyclerView?
                                    if (recyclerView != null) {
                                        i = R.id.totalValue
                                        val textView4 = ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                                        if (textView4 != null) {
                                            i = R.id.vatLabel
                                            val textView5 = ViewBindings.findChildViewById<View>(view, i) as AppCompatTextView?
                                            if (textView5 != null) {
                                                binding = FavoritesBinding(
                                                    layout,
                                                    button,
                                                    textView,
                                                    textView2,
                                                    textView3,
                                                    recyclerView,
                                                    textView4,
                                                    textView5
                                                )

                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                i
            )
        )
    }

    // onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingNavigation = false
        AppPrefs.getInstance().setUpsell2(false)

        // Set up the presenter's view
        val presenterView = presenter.view
        (presenterView as PresenterView).setupViews()
        presenterView.setupFonts()
        presenterView.setupTranslations()

        // Get items when upsell is empty
        if (presenter.currentUpsells.size == 0) {
            // Clear upsell items from AppPrefs
            AppPrefs.getInstance().setUpsellMenuItems(ArrayList<MenuItem>())

            // Show loading dialog while the items are fetched
            (activity as? BaseActivity)?.showLoadingDialog()
            // The loading dialog appears only when the activity is a BaseActivity; showUpsells and
            // onDialogResult both call dismissDialogs.
            val menuId = MenuHelper.getMenuId()
            val client = ApiClient.getInstance()
            // The request is asynchronous, and client.api must be a MenuItemApi or the cast
            // throws.
            client.enqueue(
                (client.api as MenuItemApi).getUpsellItems(
                    ApiConfig.instance.getConceptId(),
                    menuId
                ), UpsellResponseCallback(presenter)
            )
        } else {
            // The merge below runs only when both the presenter's list and the stored list are
            // non-empty.
            val appPrefsUpsellItems = AppPrefs.getInstance().upsellMenuItems

            // Load prices from AppPrefs for this menu item
            // Only do this if there are items in presenter and upsell list in AppPrefs.
            if (!presenter.currentUpsells
                    .isEmpty() && appPrefsUpsellItems != null && !appPrefsUpsellItems.isEmpty()
            ) {
                // Create an appprefs map
                val appPrefsUpsellItemMap = HashMap<String, MenuItem>()
                // If two stored items share an id, the later one replaces the earlier one in the
                // map.
                for (i in appPrefsUpsellItems.indices) {
                    appPrefsUpsellItemMap.put(
                        appPrefsUpsellItems.get(i).getId(),
                        appPrefsUpsellItems.get(i)
                    )
                }

                // Load data into quantity and price
                for (i in presenter.currentUpsells.indices) {
                    // Presenter items with no stored match keep their own price, final price and
                    // quantity.
                    if (appPrefsUpsellItemMap.containsKey(presenter.currentUpsells.get(i).id)) {
                        val item = appPrefsUpsellItemMap.get(presenter.currentUpsells.get(i).id)
                        if (item != null) {
                            // The final price is recomputed by the presenter from the stored item,
                            // while price and quantity are copied as they are.
                            val finalPrice = presenter.calculateFinalPrice(item)
                            val price = item.price
                            val quantity = item.attributes.quantity
                            val attributes = presenter.currentUpsells.get(i).attributes
                            attributes.price = price
                            attributes.finalPrice = finalPrice
                            attributes.quantity = quantity
                        }
                    }
                }
            }

            // The list is non-empty here, so showUpsells attaches an adapter instead of clicking
            // the button.
            showUpsells(presenter.currentUpsells)

            // Iterate through upsells and show total based on quantity of each item in the list
            var total = 0.0
            // The total is the sum of finalPrice times quantity; items at 10.0 × 2 and 5.5 × 1
            // give 25.5.
            for (upsell in presenter.currentUpsells) {
                total += (upsell.attributes.finalPrice * upsell.attributes.quantity)
            }
            (presenter.view as UpsellView).showTotal(total)
        }
    }

    /**
     * The flag is cleared before popping so a later resume does not pop again. When no nav
     * controller is found, nothing is popped.
     */
    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            pendingNavigation = false
            NavigationUtils.findNavController(this)?.popBackStack()
        }
    }
}
