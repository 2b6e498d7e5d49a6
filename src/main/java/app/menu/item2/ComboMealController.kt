/*
 * Drives the combo and multi-size selection screen of ComboMealActivity. On construction it
 * registers itself as the activity's presenter, and it loads the item on a background coroutine.
 * It holds per-step meal group components, selected positions and free-modifier flags, and it
 * recomputes the price whenever quantity or choices change. calculatePrice adds the base or size
 * price, options, priced modifier groups, ingredients and the selected combo's items, then
 * multiplies by quantity and pushes the subtotal to the activity and review page.
 * applyVisibilityRules and updateGroupVisibility rewrite each group's visibility initial value,
 * which pricing, validation and updateFreeModifierState read to skip hidden groups, so the rules
 * should run before those.
 */
package app.menu.item2

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.cart.CartStore
import app.json.GsonProvider
import app.modifiers.ModifierEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.graphics.PorterDuff
import android.widget.TextView
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.adapters2.ComposeUtils
import app.common.ViewUtils
import app.util.CommonUtils
import com.ixravel.combo.ComboMealActivity
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import com.ixravel.solosdk.api.models.objects.ModifierGroup

/**
 * Main controller for combo and multi-size item selection.
 * Handles business logic, state management, and price calculation.
 */
class ComboMealController(@JvmField val activity: ComboMealActivity) : ComboPresenterBase {

    /**
     * Index read through selectedComboIndex; it starts at 0, the first combo.
     */
    @JvmField
    var comboIndex = 0

    /**
     * The item being configured. changeQuantity, calculatePrice and addAction dereference it with
     * !!, so it must be set before they run; initPendingSelectionsWithCart sets it from a bag
     * entry.
     */
    @JvmField
    var currentItem: MenuItem? = null

    @JvmField
    var category: MenuCategory? = null

    /** A step of the screen: its page. */
    open class SubCategoryDataQueueHolder(@JvmField val fragment: Fragment)

    /** The item shown, under the name that the steps read it by. */
    val menuItem: MenuItem?
        get() = currentItem

    /** The combo of the chosen size. */
    val selectedComboIndex: Int
        get() = comboIndex

    /**
     * Same result as validateComponent, including the minimum message it may show.
     */
    fun isComponentValid(index: Int): Boolean = validateComponent(index)

    /** Loads the item (stored menu, else the cached copy) and then builds the steps. */
    fun start(menuItemId: String) {
        // The load runs on the IO dispatcher, so reading the stored menu or cached copy does not
        // block the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            LoadMenuItemCoroutine(this@ComboMealController, menuItemId).run()
        }
    }

    /** Shows the bag's item at [position] with its choices, to change them. */
    fun initPendingSelectionsWithCart(position: Int) {
        // Takes the in-memory bag first; if that is null, it decodes the JSON list kept under
        // "CartMenuItems" in the cart's shared preferences.
        val cart = CartStore.getCart() ?: CartStore.sharedPrefs.getString("CartMenuItems", null)?.let { CartStore.decodeItems(it) }
        // A missing bag or an out-of-range position falls back to a fresh load with an empty id.
        val cartItem = cart?.getOrNull(position) ?: return start("")
        // Serialising the bag entry and parsing it back gives currentItem as a new MenuItem built
        // by Gson. Choices changed on screen therefore do not touch the bag entry until it is
        // written back.
        currentItem = GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(cartItem), MenuItem::class.java)
        // Runs the continuation in the settings' coroutine context with a null first argument and
        // 2 as its last argument.
        GlobalScope.launch(settings.coroutineContext) { AddToCartContinuation(this@ComboMealController, null, 2)() }
    }

    /** Checks the choices and adds the meal to the bag. */
    suspend fun addToCart() = AddToCartContinuation(1, this).invoke()

    /** Checks the choices and puts the meal back into the bag at [position] (or keeps it for a promotion). */
    fun updateCartItem(forPromotion: Boolean, position: Int) = ValidateAndAddItemCoroutine(this, forPromotion, position).run()

    /** Meal group components keyed by meal group index. */
    @JvmField
    val componentsByIndex = HashMap<Int, MenuItemComponents>()

    /**
     * The activity calls back through presenter, so this assignment must happen before any of its
     * callbacks fire.
     */
    init {
        activity.presenter = this
        ArrayList<Any>()
    }

    @JvmField
    val fragmentsByPosition = HashMap<Any, Any>()

    /**
     * Modifier entries held while the screen is open.
     */
    @JvmField
    val pendingItems = ArrayList<ModifierEntry>()

    /**
     * Dispatcher settings shared by the coroutines started here. The same object is also exposed
     * as dispatchers and appPrefs.
     */
    @JvmField
    val settings = DispatcherSettings()

    /**
     * Another name for settings; it returns the same instance.
     */
    val dispatchers: DispatcherSettings
        get() = settings

    /** The dispatchers, under the name that the step builder reads them by. */
    val appPrefs: DispatcherSettings
        get() = settings

    /** Meal group components as loaded with their modifier groups, keyed by meal group index. */
    val loadedComponents: HashMap<Int, MenuItemComponents>
        get() = componentsByIndex

    /** Per component id: the position of its selected item. */
    @JvmField
    val selectedPositions = HashMap<String, Int>()

    /** Applies the visibility rules of the combo's groups after a component's choices are loaded. */
    fun updateComponents(components: MenuItemComponents) = updateGroupVisibility(components)

    /** The component's choices could not be loaded: the loading view goes and the error shows. */
    fun onComponentsLoadFailed() {
        // The loading view is removed first so that it does not cover the error that follows.
        activity.hideLoading()
        activity.showError(AppPrefs.getInstance().getTranslations("something_went_wrong"))
    }

    /** Per modifier group id: true when selected modifiers are charged beyond the free count. */
    @JvmField
    val freeModifierGroups = HashMap<String, Boolean>()

    /**
     * The quantity never drops below 1: a decrease only applies while it is above 1, so pressing
     * minus at 1 leaves it at 1. Increases have no upper limit here.
     */
    fun changeQuantity(increase: Boolean) {
        val mi = currentItem!!
        if (!increase && mi.attributes.quantity > 1) {
            mi.attributes.quantity--
        } else if (increase) {
            mi.attributes.quantity++
        }

        val qty = mi.attributes.quantity
        activity.binding?.apply {
            // At quantity 1 the minus button can be neither focused nor clicked, which matches the
            // rule above.
            minusButton.isFocusable = (qty != 1)
            minusButton.isClickable = (qty != 1)

            // The active minus button is tinted with the app's main colour; at quantity 1 it is
            // tinted a fixed grey.
            minusButton.setColorFilter(
                if (qty != 1) Color.parseColor(AppPrefs.getInstance().colorMain)
                else Color.parseColor("#BEBEBE"),
                PorterDuff.Mode.SRC_IN
            )

            // The number is passed through NumberFormatter.localize before it is shown, so the
            // digits follow the locale.
            quantityText.text = NumberFormatter.localize(qty.toString())
        }

        // The price is recomputed for the new quantity. The index argument is not read by
        // calculatePrice, so -1 has no effect.
        calculatePrice(currentItem!!, -1)
    }

    /**
     * Looks up the first selected item of the meal group at index. If one is found, Next is
     * enabled and function gets that item's position in the group. If the group is not loaded or
     * nothing is selected, function is not called and the Next button is left as it is.
     */
    fun withSelectedComponent(index: Int, function: (Int) -> Any?) {
        return componentsByIndex[index]?.let { components ->
            components.items.find { it.selected }?.let { item ->
                if (item.selected) {
                    activity.enableNextButton()
                    function(components.items.indexOf(item)); Unit
                } else {
                    activity.disableNextButton()
                }
            }
        } ?: return
    }

    /**
     * Same pattern for sizes: the first selected size enables Next and passes its position to
     * function. With no size selected, nothing happens.
     */
    fun withSelectedSize(function: (Int) -> Any?) {
        return currentItem?.let { item ->
            item.sizes.modifierItems.find { it.attributes.isSelected }?.let { size ->
                if (size.attributes.isSelected) {
                    activity.enableNextButton()
                    function(item.sizes.modifierItems.indexOf(size)); Unit
                } else {
                    activity.disableNextButton()
                }
            }
        } ?: return
    }

    /**
     * Returns the per-unit price. As a side effect, it stores quantity × price in
     * activity.totalPrice and shows it on the review page when that page is current.
     */
    fun calculatePrice(item: MenuItem, index: Int): Double {
        // The item's price is looked up for the current user's id when someone is signed in, and
        // with null otherwise.
        var total = item.getPrice(if (AppPrefs.getInstance().currentUser != null) ComposeUtils.currentUserId() else null)
        // Position of the selected size, which later picks the combo to price. It stays 0 when
        // there are no sizes or none is selected.
        var selection = 0

        if (ComposeUtils.modifierItemCount(item) > 0) {
            // For a non-promotion item the base price is dropped so that the size price replaces
            // it. A promotion keeps its base and adds the size. The flag is read from currentItem,
            // not from item.
            if (!currentItem!!.isPromotion) total = 0.0
            var position = 0
            for (modifier in ComposeUtils.modifierItemIterator(item)) {
                // Only the first selected size is priced, and its position becomes the combo
                // selection.
                if (modifier.attributes.isSelected) {
                    total += modifier.attributes.price
                    selection = position
                    break
                }
                position++
            }
        }

        // Only the first selected option adds its price.
        for (ingredient in ViewUtils.optionIterator(item)) {
            if (ingredient.attributes.isSelected) {
                total += ingredient.attributes.price
                break
            }
        }

        // Likewise, only the first selected extra option counts.
        for (remover in ViewUtils.extraOptionIterator(item)) {
            if (remover.attributes.isSelected) {
                total += remover.attributes.price
                break
            }
        }

        for (group in item.modifierGroups) {
            val vis = group.getAttributes().getVisibilityConfig()
            // Groups whose visibility initial value is "hidden" add nothing, so the visibility
            // rules must run before pricing.
            if (vis?.initialValue != null && vis.initialValue.equals("hidden", ignoreCase = true)) continue
            val free: Int = group.getAttributes().getFreeModifiersCount()
            var used = 0
            for (modifierItem in group.getModifierItems()) {
                if (modifierItem.getAttributes().isSelected()) {
                    // While the group has free slots left, a selection that keeps the running
                    // count below the free count is not charged. One that reaches or passes it is
                    // charged only for the units beyond the free count, and the count is capped
                    // there. Once the free slots are used up, each further selection costs price ×
                    // quantity.
                    if (group.getAttributes().getFreeModifiersCount() > 0 && used < free) {
                        val newUsed = ViewUtils.addQuantity(modifierItem, used)
                        if (newUsed < group.getAttributes().getFreeModifiersCount()) {
                            used += modifierItem.getAttributes().getQuantity()
                        } else {
                            total += modifierItem.getAttributes().getPrice() * (newUsed - group.getAttributes().getFreeModifiersCount())
                            used = group.getAttributes().getFreeModifiersCount()
                        }
                    } else {
                        total += modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity()
                    }
                }
            }
            if (used == 0) {
                group.getAttributes().getFreeModifiersCount()
            }
        }

        // Unlike options, every selected ingredient adds its price.
        for (ingredient in item.getIngredients()) {
            if (ingredient.getAttributes().isSelected()) total += ingredient.getAttributes().getPrice()
        }


        // Prices the combo at the size position. Any exception, such as a size position with no
        // matching combo, is printed and skipped, so the total still includes everything added
        // above.
        try {
            if (item.isCombo) {
                item.combo[selection].components.forEach { component ->
                    component.items.forEach {
                        if (it.selected) {
                            // A sandwich-only item does not add its component items' prices, but
                            // their modifiers are still charged.
                            if (!item.isSandwichOnly) {
                                total += it.price
                            }
                            if (!it.modifierGroups.isEmpty()) {
                                for (modifierGroup in it.modifierGroups) {
                                    var free = 0
                                    for (modifierItem in modifierGroup.getModifierItems()) {
                                        if (modifierItem.getAttributes().isSelected()) {
                                            // Worked example with free count 2: A with quantity 1
                                            // gives newFree 1, which is below 2, so there is no
                                            // charge and free becomes 1. B with quantity 2 at 0.5
                                            // gives newFree 3, so it costs 0.5 × (3 − 2) = 0.5 and
                                            // free is capped at 2. C with quantity 1 at 1.0 then
                                            // fails free < 2 and costs 1.0 × 1.
                                            if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && free < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                val newFree: Int =
                                                    modifierItem.getAttributes().getQuantity()
                                                        .plus(free)
                                                if (newFree < modifierGroup.getAttributes()
                                                        .getFreeModifiersCount()
                                                ) {
                                                    free = modifierItem.getAttributes().getQuantity()
                                                        .plus(free)
                                                } else {
                                                    total += modifierItem.getAttributes().getPrice() * (newFree - modifierGroup.getAttributes()
                                                        .getFreeModifiersCount())
                                                    free = modifierGroup.getAttributes()
                                                        .getFreeModifiersCount()
                                                }
                                            } else {
                                                total += (modifierItem.getAttributes()
                                                    .getPrice() * modifierItem.getAttributes()
                                                    .getQuantity())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        // Quantity multiplies the whole per-unit total. For example, a total of 6.5 at quantity 2
        // gives a subtotal of 13.0, while 6.5 is what gets returned.
        val subtotal = item.getAttributes().getQuantity() * total
        activity.binding?.apply {
            activity.totalPrice = subtotal
            // Only the review page of the current pager position gets its amount text updated;
            // other pages are left alone.
            pager.getCurrentItem().let { idx ->
                val fragment = activity.pendingSelections[idx]?.fragment
                if (fragment is ReviewOrderFragment) {
                    fragment.binding?.let { summary ->
                        (summary.amountText as TextView).text =
                            CommonUtils.formatCurrencySimple(
                                subtotal,
                                true
                            )
                    }
                }
            }
        }
        return total
    }

    /**
     * Validates the selected component of the given meal group against the
     * minimums of its visible modifier groups.
     */
    fun validateComponent(mealGroupIndex: Int): Boolean {
        // Stays false when the meal group is not loaded or has no selected item, so a step without
        // a selection never validates.
        var componentSelected = false
        componentsByIndex[mealGroupIndex]?.let { mealGroup ->
            if (mealGroup.items?.any { it.selected } == true) {
                componentSelected = true
                // Only the first selected component is checked.
                mealGroup.items.find { it.selected }?.let { component ->
                    val groups =
                        component.modifierGroups.filter {
                        // A group with no visibility initial value counts as visible; only
                        // "hidden", in any letter case, removes it from the check.
                        val vis = it.getAttributes().getVisibilityConfig()
                        if (vis?.initialValue != null) {
                            return@filter !vis.initialValue
                                .equals("hidden", ignoreCase = true)
                        }
                        true
                    }
                    groups.forEach { group ->
                        var count = 0
                        group.modifierItems.forEach { item ->
                            if (item.attributes.isSelected) {
                                // Selected modifiers are counted through ViewUtils.addQuantity,
                                // which is the same counting used for the free counts.
                                count = ViewUtils.addQuantity(item, count)
                            }
                        }
                        val minimum: Int = group.getAttributes().getMinimum()
                        // The first group short of its minimum shows the translated message with
                        // (x) replaced by the minimum and (y) by the group name. It returns false
                        // at once, so at most one message appears per call.
                        if (count < minimum) {
                            val message =
                                ViewUtils.translation("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)", "getTranslations(...)").replace("(x)", "" + minimum).replace("(y)", group.attributes.name)
                               activity.showMessage(message)
                            return false
                        }
                    }
                }
            }
        }
        return componentSelected
    }

    /**
     * Applies visibility rules for modifier groups.
     * Calls the provided callback with the groups after visibility is updated.
     */
    fun applyVisibilityRules(
        listModifierGroups: List<ModifierGroup>,
        step: Int,
        callback: (List<ModifierGroup>) -> Unit
    ) {
        // Without a loaded item, nothing changes and the callback is not called.
        if (currentItem == null) return

        for (group in listModifierGroups) {
            val visibilityConfig = group.attributes.visibilityConfig ?: continue
            val rules = visibilityConfig.rules ?: continue

            if (rules.size <= 0) continue

            // Only the first rule of each group is applied; any later rules are ignored.
            val rule = rules[0]
            if (rule.targetType == null) continue

            val ruleTargetId = rule.targetId
            // If the rule targets an item of the meal group loaded for this step, the whole loop
            // ends here. Later groups keep their current visibility, but the callback still runs.
            if (ruleTargetId != null && ruleTargetId.isNotEmpty()) {
                val mealGroup = componentsByIndex[step]
                if (mealGroup != null && mealGroup.items != null && mealGroup.items.isNotEmpty()) {
                    val targetExists = mealGroup.items.any { it.id == rule.targetId }
                    if (targetExists) break
                }
            }

            // For a modifier-group target, the group is shown (an empty initial value) when the
            // target group has any selection and hidden otherwise. This applies only when targetIs
            // is "selected"; any other targetIs leaves the group unchanged.
            if (rule.targetType.equals("modifier-group", ignoreCase = true)) {
                for (g in listModifierGroups) {
                    if (group.id == g.id) continue
                    if (rule.targetId == g.id) {
                        if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                            var count = 0
                            for (modifierItem in g.modifierItems) {
                                if (modifierItem.attributes.isSelected) {
                                    count++
                                }
                            }
                            if (count > 0) {
                                ComposeUtils.setVisibilityInitialValue(group, "")
                            } else {
                                ComposeUtils.setVisibilityInitialValue(group, "hidden")
                            }
                        }
                        break
                    }
                }
            } else if (rule.targetType.equals("modifier", ignoreCase = true)) {
                // Collects the ids of selected modifiers in all other groups of the list.
                val selectedItems = HashSet<String?>()
                for (g in listModifierGroups) {
                    if (group.id == g.id) continue
                    for (modifierItem in g.modifierItems) {
                        if (modifierItem.attributes.isSelected) {
                            selectedItems.add(modifierItem.id)
                        }
                    }
                }

                // If the target modifier is selected, the group is shown when targetIs is
                // "selected" and hidden otherwise. If the target is not selected and the rule
                // names a non-empty id, the group is hidden.
                if (rule.targetId != null && selectedItems.contains(rule.targetId)) {
                    if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                        ComposeUtils.setVisibilityInitialValue(group, "")
                    } else {
                        ComposeUtils.setVisibilityInitialValue(group, "hidden")
                    }
                } else if (rule.targetId != null && rule.targetId.length > 0) {
                    ComposeUtils.setVisibilityInitialValue(group, "hidden")
                }
            }
        }

        // The callback receives the same list, with its groups' visibility changed in place.
        callback(listModifierGroups)
    }

    /**
     * Re-applies the first visibility rule of every modifier group in each product of the loaded
     * component. It can also resolve rules whose target is the item's size group or one of the
     * component's selected items. Rules that target the product itself are skipped. Without a
     * current item, nothing changes.
     */
    fun updateGroupVisibility(comboComponent: MenuItemComponents) {
        val item = currentItem ?: return

        for (productItem in comboComponent.items) {
            val modifierGroups = productItem.modifierGroups
            for (group in modifierGroups) {
                val visibilityConfig = group.getAttributes().getVisibilityConfig()
                if (visibilityConfig != null) {
                    val rules = visibilityConfig.getRules()
                    if (rules != null && rules.isNotEmpty()) {
                        val rule = rules[0]
                        if (rule.getTargetType() != null && rule.getTargetId() != null) {
                            val ruleTargetId = rule.getTargetId()
                            if (ruleTargetId != null && ruleTargetId.isNotEmpty() && productItem.id != rule.getTargetId()) {
                                if (rule.getTargetType().lowercase() == "modifier-group") {
                                    for (g in productItem.modifierGroups) {
                                        // A rule that targets the item's size group is settled on
                                        // the first pass of this loop, whatever g is. The group is
                                        // shown when any size is selected and hidden when none is,
                                        // and the loop then ends.
                                        if (group.getId() != item.getSizes().getId()
                                            && rule.getTargetId() == item.getSizes().getId()
                                        ) {
                                            if (rule.getTargetIs()?.lowercase() == "selected") {
                                                val selected =
                                                    item.getSizes().getModifierItems().count {
                                                        it.getAttributes().isSelected()
                                                    }
                                                group.getAttributes().getVisibilityConfig()!!
                                                    .setInitialValue(if (selected > 0) "" else "hidden")
                                            }
                                            break
                                        }

                                        // The group does not test itself as a target.
                                        if (group.getId() == g.getId()) continue

                                        // Otherwise the first sibling group matching the target
                                        // decides: the group is shown if that sibling has any
                                        // selection and hidden if not.
                                        if (rule.getTargetId() == g.getId()) {
                                            if (rule.getTargetIs()?.lowercase() == "selected") {
                                                val selected =
                                                    g.getModifierItems().count {
                                                        it.getAttributes().isSelected()
                                                    }
                                                group.getAttributes().getVisibilityConfig()!!
                                                    .setInitialValue(if (selected > 0) "" else "hidden")
                                            }
                                            break
                                        }
                                    }
                                } else if (rule.getTargetType().lowercase() == "modifier") {
                                    // For a modifier target, the candidate ids are the selected
                                    // sizes, the selected modifiers of the product's other groups
                                    // and the component's selected items. So a rule may point at a
                                    // size, a modifier or a combo item.
                                    val selectedItems = HashSet<String>()
                                    selectedItems.addAll(
                                        item.getSizes().getModifierItems()
                                            .filter { it.getAttributes().isSelected() }
                                            .map { it.getId() }
                                    )

                                    for (g in productItem.modifierGroups) {
                                        if (group.getId() == g.getId()) continue

                                        selectedItems.addAll(
                                            g.getModifierItems()
                                                .filter { it.getAttributes().isSelected() }
                                                .map { it.getId() }
                                        )
                                    }

                                    selectedItems.addAll(
                                        comboComponent.items.filter { it.selected }.map { it.id }
                                    )

                                    // This follows the same outcome as applyVisibilityRules: a
                                    // selected target shows the group when targetIs is "selected"
                                    // and hides it otherwise. An unselected, non-empty target
                                    // hides the group.
                                    if (rule.targetId != null && selectedItems.contains(rule.targetId)) {
                                        if (rule.targetIs != null && rule.targetIs.equals(
                                                "selected",
                                                ignoreCase = true
                                            )
                                        ) {
                                            ComposeUtils.setVisibilityInitialValue(group, "")
                                        } else {
                                            ComposeUtils.setVisibilityInitialValue(group, "hidden")
                                        }
                                    } else if (rule.targetId != null && rule.targetId.length > 0) {
                                        ComposeUtils.setVisibilityInitialValue(group, "hidden")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores a component item to its default choices. The meal group must be loaded, otherwise
     * nothing changes, and itemIndex must lie within its items.
     */
    fun resetComponentItem(mealGroupIndex: Int, itemIndex: Int) {
        val mealGroup = componentsByIndex[mealGroupIndex] ?: return
        val componentItem = mealGroup.items[itemIndex]
        if (componentItem.modifierGroups.size > 0) {
            // First every modifier is cleared to quantity 0 and unselected, so only the defaults
            // chosen below remain.
            for (modifierGroup in componentItem.modifierGroups) {
                for (modifierItem in modifierGroup.getModifierItems()) {
                    modifierItem.getAttributes().setQuantity(0)
                    modifierItem.getAttributes().setSelected(false)
                }
            }

            for (modifierGroup in componentItem.modifierGroups) {
                val defaultModifiers = modifierGroup.getDefaultModifiers()
                // Groups with a minimum of 0 stay empty after the reset.
                if (modifierGroup.getAttributes().getMinimum() > 0) {
                    if (defaultModifiers.isNotEmpty()) {
                        var currentSelected = 0
                        for (r in 0 until modifierGroup.getModifierItems().size) {
                            val modifierItem = modifierGroup.getModifierItems()[r]
                            // Defaults are taken in list order until the group's maximum is
                            // reached. For example, with maximum 1 and defaults A and B, only
                            // whichever comes first in the list is selected.
                            if (currentSelected < modifierGroup.getAttributes().getMaximum()) {
                                if (defaultModifiers.contains(
                                        modifierItem.getId()
                                    )
                                ) {
                                    modifierItem.getAttributes().setSelected(true)
                                    currentSelected++
                                }
                            }
                        }
                    } else if (modifierGroup.getAttributes().getMinimum() == 1) {
                        // With no defaults and a minimum of exactly 1, the first modifier is
                        // preselected. With a larger minimum and no defaults, nothing is selected.
                        modifierGroup.getModifierItems()[0].getAttributes().setSelected(true)
                    }
                }
            }
        } else {
            // An item without modifier groups is deselected instead of being reset.
            componentItem.selected = false
        }
        mealGroup.items[itemIndex] = componentItem
    }



    /**
     * Records in freeModifierGroups whether the group's selections go beyond its free count. A
     * hidden group's entry is left as it was.
     */
    fun updateFreeModifierState(modifierGroup: ModifierGroup) {
        val visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig()
        if (visibilityConfig != null && visibilityConfig.getInitialValue() != null
            && visibilityConfig.getInitialValue().equals("hidden", ignoreCase = true)
        ) {
            return
        }

        val freeCount: Int = modifierGroup.getAttributes().getFreeModifiersCount()
        if (freeCount == 0) {
            // With no free modifiers, the group is marked as charged, whatever is selected.
            freeModifierGroups.put(modifierGroup.getId(), true)
        } else {
            var free = 0
            for (item in modifierGroup.getModifierItems()) {
                if (item.getAttributes().isSelected()) {
                    if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && free < modifierGroup.getAttributes()
                            .getFreeModifiersCount()
                    ) {
                        val newFree = ViewUtils.addQuantity(item, free)
                        // Uses <= where calculatePrice uses <, but the result agrees: reaching
                        // exactly the free count costs (newUsed − free) = 0 there and stays false
                        // here. For example, with free 2 and A at quantity 2 the flag is false. A
                        // further selected B finds free already at 2 and turns it true.
                        if (newFree <= modifierGroup.getAttributes().getFreeModifiersCount()) {
                            freeModifierGroups.put(modifierGroup.getId(), false)
                            free += item.getAttributes().getQuantity()
                        } else {
                            freeModifierGroups.put(modifierGroup.getId(), true)
                            free = modifierGroup.getAttributes().getFreeModifiersCount()
                        }
                    } else {
                        freeModifierGroups.put(modifierGroup.getId(), true)
                    }
                }
            }
            // A group with free slots and no selection is marked as not charged.
            if (free == 0 && modifierGroup.getAttributes().getFreeModifiersCount() > 0) {
                freeModifierGroups.put(modifierGroup.getId(), false)
            }
        }
    }

    companion object {

        /**
         * Checks the modifier minimums of the selected combo items and shows a
         * message for the first group whose minimum is not reached.
         */
        @JvmStatic
        fun addAction(dish: ComboMealController?): Boolean {
            // dish and its currentItem must both be non-null.
            val select = dish!!.currentItem
            if (select!!.isCombo) {
                var plusIndex = 0
                var position = 0
                for (modifierItem in dish.currentItem!!.sizes.modifierItems) {
                    // Takes the last selected size, whereas calculatePrice takes the first. For
                    // example, with sizes S, M and L and only M selected, plusIndex is 1 and
                    // combo[1] is checked.
                    if (modifierItem.attributes.isSelected) {
                        plusIndex = position
                    }
                    ++position
                }
                val item = dish.currentItem
                if (item!!.isCombo) {
                    var limitNotReached = false
                    // The size position must exist in the combo list; unlike calculatePrice, this
                    // code catches no exception.
                    val components = dish.currentItem!!.combo[plusIndex].components
                    for (component in components) {
                        if (limitNotReached) {
                            break
                        }
                        // Only selected items that have modifier groups are checked. Groups are
                        // checked whatever their visibility, unlike in validateComponent.
                        val selectedItems = component.items.filter {
                            it.selected && !it.modifierGroups.isEmpty()
                        }
                        for (selectedItem in selectedItems) {
                            if (limitNotReached) {
                                continue
                            }
                            for (group in selectedItem.modifierGroups) {
                                val selectedModifiers =
                                    group.modifierItems.filter { it.attributes.isSelected }
                                var count = 0
                                for (modifier in selectedModifiers) {
                                    count = ViewUtils.addQuantity(modifier, count)
                                }
                                // The first group short of its minimum shows the message and stops
                                // all further checks.
                                if (count < group.attributes.minimum) {
                                    val message = ViewUtils.translation("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)", "getTranslations(...)").replace("(x)", "" + group.getAttributes().minimum).replace("(y)", group.getAttributes().name)
                                    dish.activity.showMessage(message)
                                    limitNotReached = true
                                    break
                                }
                            }
                        }
                    }

                    // Returns true when a minimum is not reached, meaning the add is blocked, and
                    // false when every minimum is met.
                    return limitNotReached
                }
            }

            // Items that are not combos pass without any check.
            return false
        }
    }
}
