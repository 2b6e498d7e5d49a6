/*
 * One adapter class serves six lists, picking its row kind from the viewType fixed by the
 * constructor: saved address predictions, order-status timeline steps, menu categories, a combo
 * step's modifier groups, combo sizes and concepts. host and dataSource hold whatever the
 * constructor received (activity, context, presenter, controller or list), and every method casts
 * them back by viewType, so a wrong pair fails with ClassCastException at the first count or bind.
 * Counts and rows are read from the presenters on each call rather than stored, except the
 * modifier-group list, which updateItems swaps and diffs. selectedIndex marks a highlighted row
 * or, for orders, the history entry whose steps are listed.
 */
package app.adapters

import com.ixravel.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.ixravel.addresses.viewholders.PlaceViewHolder
import com.ixravel.addresses.views.AddressesActivity
import com.ixravel.concepts.views.ConceptViewHolder
import com.ixravel.concepts.views.ConceptsActivity
import com.ixravel.history.viewholders.TimeLineViewHolder
import com.ixravel.menu.viewholders.MenuCategoryViewHolder
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import app.util.CommonUtils
import app.util.ViewUtils
import app.menu.cart.OrdersPresenter
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.menu.MenuContract
import app.menu.MenuPresenter
import app.location.AddressPresenter
import app.callback.TaggedCallbackAdapter
import app.order.ui.DeferredAction
import app.menu.item2.ComboMealController
import app.menu.item2.ComboPresenterBase
import app.adapters2.TypedAdapter
import app.adapters2.ComposeUtils
import app.analytics.util.NumberFormatter
import app.menu.items.ComboItemViewHolder
import app.modifiers.ModifierGroupAdapter
import app.modifiers.ModifierGroupDiffCallback
import app.modifiers.ModifierGroupViewHolder
import app.combo.ComboView
import app.databinding.ItemComboSizeBinding
import app.databinding.ItemModifierGroupBinding
import app.listeners.CarMakerClickListener
import androidx.viewbinding.ViewBindings

/**
 * viewType is the adapter's kind, fixed per instance; it is not the per-row type RecyclerView
 * passes around, which getItemViewType computes separately for orders.
 */
class MultiTypeAdapter private constructor(
    val viewType: Int,
    var host: Any?,
    var dataSource: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Highlighted row for addresses, categories and concepts, where -1 matches no row; for orders
     * it indexes orderHistories, and -1 means the current order's statuses are shown instead.
     */
    @JvmField
    var selectedIndex = 0

    /** Java callers that read and set it through accessors (the places and concepts lists). */
    fun getSelectedIndex(): Int = selectedIndex

    /**
     * Setting it does not refresh any rows; the caller has to notify the adapter itself.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /** As a request for a combo step's options: the controller, the groups shown and the step. */
    val contract: Any?
        get() = host
    /**
     * Reads dataSource directly; there is no separate storage behind it.
     */
    val options: Any?
        get() = dataSource
    var position = 0

    /**
     * Order mode with selectedIndex left at 0, so dataSource has to be set to an OrdersPresenter
     * holding at least one history before rows are counted.
     */
    constructor() : this(ITEM_ORDER, null, null)

    /**
     * Category mode keeps selectedIndex at 0, so the first category starts highlighted.
     */
    constructor(activity: FragmentActivity, presenter: MenuPresenter) : this(ITEM_CATEGORY, activity, presenter)

    /** An order's status steps (the current order's, so no history row is selected): the screen's context and the orders presenter that holds them. */
    constructor(context: Context?, presenter: OrdersPresenter) : this(ITEM_ORDER, context, presenter) {
        // -1 makes getItemCount and onBindViewHolder read presenter.orderStatuses rather than a
        // history entry.
        selectedIndex = -1
    }

    constructor(activity: AddressesActivity, presenter: AddressPresenter) : this(ITEM_ADDRESS, activity, presenter) {
        selectedIndex = -1
    }

    /**
     * The arguments go in swapped: the presenter becomes host and the activity becomes dataSource,
     * which is exactly the order the concept branches cast them back in.
     */
    constructor(activity: ConceptsActivity, presenter: TypedAdapter) : this(ITEM_CONCEPT, presenter, activity) {
        selectedIndex = -1
    }

    /**
     * The caller supplies the kind. Combo sizes keep dataSource null, which onCreateViewHolder
     * reads as an optional ComboView; any other type starts with an empty list for updateItems to
     * diff against.
     */
    constructor(adapter: ComboMealController, type: Int) : this(
        type, adapter, if (type == ITEM_COMBO_SIZE) null else ArrayList<Any>()
    )

    /**
     * The diff is computed between the old and new lists before the swap; both must hold
     * ModifierGroup objects, since the callback is built on ModifierGroup lists.
     */
    fun updateItems(newItems: MutableList<Any>) {
        val result = DiffUtil.calculateDiff(
            ModifierGroupDiffCallback(dataSource as MutableList<ModifierGroup>, newItems as MutableList<ModifierGroup>)
        )

        // Swapping before dispatch means any rebind triggered by the updates reads the new list,
        // and RecyclerView gets per-row inserts, removals and moves instead of a full reload.
        dataSource = newItems
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            ITEM_ADDRESS -> (dataSource as AddressPresenter).savedAddresses.size
            ITEM_ORDER -> {
                val presenter = dataSource as OrdersPresenter
                // A history entry whose sequence is at or above the customer-cancelled value
                // counts its filtered statuses, the same filtered list onBindViewHolder indexes
                // into for that entry.
                if (selectedIndex == -1) {
                    presenter.orderStatuses.size
                } else {
                    if ((presenter.orderHistories[selectedIndex] as OrderHistory).sequence.toInt() >= OrderStatusType.CANCELLED_BY_CUSTOMER.value)
                        OrdersPresenter.filterStatuses((presenter.orderHistories[selectedIndex] as OrderHistory).statuses).size
                    else
                        (presenter.orderHistories[selectedIndex] as OrderHistory).statuses.size
                }
            }
            ITEM_CATEGORY -> {
                val presenter = dataSource as MenuPresenter
                // Visible categories win when there are any; otherwise the location filter runs
                // again on every call, and onBindViewHolder makes the same choice so counts and
                // rows line up.
                if (presenter.visibleCategories.isNotEmpty()) presenter.visibleCategories.size
                else presenter.filterCategoriesByLocation(presenter.categories).size
            }
            ITEM_MODIFIER_GROUP -> (dataSource as MutableList<*>).size
            // With no current item there are no rows, so the size branch of onBindViewHolder is
            // not asked to bind anything.
            ITEM_COMBO_SIZE -> {
                val presenter = host as ComboMealController
                presenter.currentItem?.let { item ->
                    ComposeUtils.modifierItemCount(item)
                } ?: 0
            }
            else -> ((host as TypedAdapter).primary as List<*>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            ITEM_ADDRESS -> {
                val presenter = dataSource as AddressPresenter
                // selectedIndex -1 matches no position, so nothing is highlighted until one is
                // chosen.
                val selected = selectedIndex == position
                (holder as PlaceViewHolder).bindPrediction(
                    position, presenter.savedAddresses[position] as AutocompletePrediction, selected
                )
            }

            ITEM_ORDER -> {
                val presenter = dataSource as OrdersPresenter
                var cancelled = false
                if (selectedIndex == -1) {
                    // For the current order cancellation is judged from the order's own status
                    // sequence, but the list stays unfiltered, matching the unfiltered count in
                    // getItemCount.
                    if (presenter.currentOrder.orderStatus.sequence >= OrderStatusType.CANCELLED_BY_CUSTOMER.value)
                        cancelled = true
                    (holder as TimeLineViewHolder).bindStatus(
                        cancelled,
                        presenter.orderStatuses[position] as OrderStatus
                    )
                } else {
                    // For a history entry the same test both sets the flag and switches to the
                    // filtered statuses.
                    if ((presenter.orderHistories[selectedIndex] as OrderHistory).sequence.toInt() >= OrderStatusType.CANCELLED_BY_CUSTOMER.value)
                        cancelled = true
                    val statuses = (presenter.orderHistories[selectedIndex] as OrderHistory).statuses
                    (holder as TimeLineViewHolder).bindStatus(
                        cancelled,
                        if (cancelled) OrdersPresenter.filterStatuses(statuses)[position] as OrderStatus
                        else statuses[position] as OrderStatus
                    )
                }
            }

            ITEM_CATEGORY -> {
                val presenter = dataSource as MenuPresenter
                val selected = position == selectedIndex

                if (presenter.visibleCategories.isNotEmpty())
                    (holder as MenuCategoryViewHolder).bindCategory(
                        presenter.visibleCategories[position] as MenuCategory,
                        selected
                    )
                else (holder as MenuCategoryViewHolder).bindCategory(
                    presenter.filterCategoriesByLocation(presenter.categories)[position] as MenuCategory,
                    selected
                )
            }

            ITEM_MODIFIER_GROUP -> {
                val modifierGroupViewHolder: ModifierGroupViewHolder = holder as ModifierGroupViewHolder
                val group = (dataSource as MutableList<*>)[position] as ModifierGroup
                val groupBinding: ItemModifierGroupBinding = modifierGroupViewHolder.binding
                val visibilityConfig = group.getAttributes().getVisibilityConfig()

                // Title and options list are hidden only when a visibility config exists and its
                // initial value equals "hidden" in any letter case; no config, a null initial
                // value or any other value shows both.
                if (visibilityConfig != null){
                    if (visibilityConfig.getInitialValue() == null){
                        groupBinding.titleText.setVisibility(View.VISIBLE);
                        groupBinding.modifiersList.setVisibility(View.VISIBLE);
                    } else {
                        if (visibilityConfig.getInitialValue() == null || visibilityConfig.getInitialValue().equals("hidden", true)){
                            groupBinding.titleText.setVisibility(View.GONE);
                            groupBinding.modifiersList.setVisibility(View.GONE);
                        } else {
                            groupBinding.titleText.setVisibility(View.VISIBLE);
                            groupBinding.modifiersList.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    groupBinding.titleText.setVisibility(View.VISIBLE);
                    groupBinding.modifiersList.setVisibility(View.VISIBLE);
                }

                var modifierInfo = ""

                val min = group.attributes.minimum
                val max = group.attributes.maximum

                // Title example for a group named "Sauces": min 2 and max 2 give "Sauces (Select
                // 2)". Min 0 and max 3 give "Sauces (Select up to 3)". When max is 0 (no limit),
                // the title is just "Sauces". "(x)" is replaced with the localized number.
                if (max == min && max > 0) {
                    // The (x) marker is replaced after translation, so a translated text without
                    // that marker shows no number.
                    modifierInfo = ViewUtils.getTranslation("select_atleast", "(Select (x))", "getTranslations(...)").replace(
                        "(x)",
                        NumberFormatter.localize(max.toString())
                    )
                } else {
                    // Only equality with a positive max gets the exact form, so min 1 and max 3
                    // also give the "up to" form; a max of 0 or below leaves modifierInfo empty.
                    if (max > 0) {
                        modifierInfo = ViewUtils.getTranslation("select_up_to_x", "(Select up to (x))", "getTranslations(...)").replace(
                            "(x)",
                            NumberFormatter.localize(max.toString())
                        )
                    }
                }

                if (modifierInfo.isNotEmpty()) {
                    modifierInfo = group.attributes.getName() + " " + modifierInfo
                } else {
                    modifierInfo = group.attributes.getName()
                }

                groupBinding.titleText.setText(modifierInfo)

                // The items are copied into a new list, so the inner adapter does not share the
                // group's own list object.
                val mods = ArrayList<ModifierItem>(group.modifierItems)
                // A fresh inner adapter is built on every bind, and host must be a
                // ComboPresenterBase here, not only a ComboMealController.
                val adapter: ModifierGroupAdapter = ModifierGroupAdapter(
                    group,
                    mods,
                    host as ComboPresenterBase, DeferredAction(this, 6))

                val modifiersRV: RecyclerView = groupBinding.modifiersList
                modifiersRV.setAdapter(adapter)
                modifiersRV.setHasFixedSize(true)
                modifiersRV.setNestedScrollingEnabled(true)
                adapter.notifyDataSetChanged()
            }

            ITEM_COMBO_SIZE -> {
                val mealController = host as ComboMealController
                // Rows come from the current item's sizes, so position must stay below that list's
                // size.
                val modifierItems = mealController.currentItem!!.sizes.modifierItems
                val modifierItem = modifierItems[position] as ModifierItem
                var customerId: String? = null

                // customerId stays null with no signed-in user; otherwise getPrice receives the
                // current user's id.
                if (AppPrefs.getInstance().getCurrentUser() != null) {
                    customerId = ComposeUtils.currentUserId()
                }

                val modItemBinding: ItemComboSizeBinding = (holder as ComboItemViewHolder).binding

                modItemBinding.sizeButton.setChecked(modifierItem.attributes.isSelected)
                // A new listener is set on every bind, replacing the old one, so a recycled row
                // clicks with its new position and item.
                holder.itemView.setOnClickListener(
                    CarMakerClickListener(
                        position,
                        3,
                        modifierItem,
                        holder
                    )
                )
                modItemBinding.nameText.setText(modifierItem.attributes.translatedName.getValue(LocaleManager.getInstance().getLanguageCode()))
                modItemBinding.priceText.setText(CommonUtils.formatCurrencySimple(modifierItem.attributes.getPrice(customerId), true))
            }

            else ->  {
                // Concepts come from the host TypedAdapter's primary list, the same list
                // getItemCount measures.
                val selected = position == selectedIndex
                (holder as ConceptViewHolder).bindConcept(((host as TypedAdapter).primary as List<*>)[position] as Concept, selected)
            }
        }
    }

    /**
     * Holders are chosen by this.viewType, the adapter's kind; the viewType parameter matters only
     * for orders, where it carries the timeline line type into TimeLineViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            ITEM_ADDRESS -> {
                val activity = host as AddressesActivity
                val presenter = dataSource as AddressPresenter
                val view: View = ViewUtils.inflate(parent, R.layout.item_place, parent, false)
                val viewHolder = PlaceViewHolder(view)
                // ButterKnife fills the holder's annotated views before setupFonts runs, since
                // fonts are applied to those views.
                ButterKnife.bind(viewHolder, view)
                viewHolder.activity = activity
                viewHolder.presenter = presenter
                viewHolder.setupFonts()
                viewHolder
            }

            ITEM_ORDER -> {
                val context = host as Context
                TimeLineViewHolder(context, ViewUtils.inflate(parent, R.layout.item_timeline, parent, false), viewType)
            }

            ITEM_CATEGORY -> {
                val activity = host as Context
                val presenter = dataSource as MenuContract
                val view: View = ViewUtils.inflate(parent, R.layout.item_category, parent, false)
                val holder = MenuCategoryViewHolder(view)
                ButterKnife.bind(holder, view)
                holder.context = activity
                holder.presenter = presenter
                holder.setupFonts()
                holder
            }

            ITEM_MODIFIER_GROUP -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_modifier_group, parent, false)
                // As with the allergen card, missingId names whichever child lookup failed,
                // modifiersList first and then groupTitleText.
                var missingId = R.id.modifiersList
                val modifiersList = ViewBindings.findChildViewById<View>(view, R.id.modifiersList) as RecyclerView?
                if (modifiersList != null) {
                    missingId = R.id.groupTitleText
                    val titleText = ViewBindings.findChildViewById<View>(view, R.id.groupTitleText) as TextView?
                    if (titleText != null) {
                        val layout = view as ConstraintLayout
                        return ModifierGroupViewHolder(ItemModifierGroupBinding(layout, modifiersList, titleText))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ITEM_COMBO_SIZE -> {
                var modifierItemViewHolder : ComboItemViewHolder = ComboItemViewHolder(
                        ItemComboSizeBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        ) ,
                    host as ComboPresenterBase?
                )
                // For combo sizes dataSource is null from the constructor, so comboView stays null
                // unless dataSource was assigned afterwards.
                modifierItemViewHolder.comboView = dataSource as ComboView?
                modifierItemViewHolder
            }

            else -> {
                val activity = dataSource as ConceptsActivity
                val presenter = host as TypedAdapter
                val view: View = ViewUtils.inflate(parent, R.layout.item_concept, parent, false)
                val holder = ConceptViewHolder(view)
                ButterKnife.bind(holder, view)
                holder.activity = activity
                holder.presenter = presenter
                holder.setupFonts()
                holder
            }
        }
    }

    /**
     * Example for orders: with four steps, positions 0 to 3 get types 1, 0, 0 and 2; a single step
     * gets 3. itemCount is recomputed through getItemCount on each call.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            ITEM_ORDER -> {
                // Timeline line type: 0 middle, 1 start, 2 end, 3 single item
                val size = itemCount
                var itemViewType = 1

                if (size == 1) {
                    itemViewType = 3
                } else if (position != 0) {
                    itemViewType = if (position == size - 1) 2 else 0
                }

                itemViewType
            }

            else -> super.getItemViewType(position)
        }
    }

    /**
     * These kinds are private, so callers reach them through the constructors; the combo
     * constructor takes the number itself, and only 4 gets a null dataSource.
     */
    companion object {
        private const val ITEM_ADDRESS: Int = 2
        private const val ITEM_CATEGORY: Int = 1
        private const val ITEM_CONCEPT: Int = 5
        private const val ITEM_ORDER: Int = 0
        private const val ITEM_MODIFIER_GROUP: Int = 3
        private const val ITEM_COMBO_SIZE: Int = 4
    }
}
