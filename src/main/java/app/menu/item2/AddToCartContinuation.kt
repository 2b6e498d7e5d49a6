/*
 * Runs the combo meal screen's add-to-cart flow as numbered steps, chosen by the state given to
 * the constructor. Step 2 prepares the loaded item: it drops empty modifier groups, picks a
 * default size and default modifiers, and sets which groups are shown from the first visibility
 * rule of each. It then sorts combo components and posts a UI listener. Step 1 checks each visible
 * group's minimum and, if the check passes and the controller's addAction returns false, launches
 * step 0. Step 0 blocks items disabled at the chosen store, starts the cart add and records price
 * and choices in a performance trace.
 */
package app.menu.item2

import app.cart.AddCartItemCoroutine
import app.cart.AppPrefs
import cart.AppSession
import app.cart.CartStore
import app.constants.CardConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import app.common.ViewUtils
import app.adapters2.ComposeUtils
import java.util.LinkedList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Coroutine steps of the combo meal screen; [state] selects which step runs.
 */
internal class AddToCartContinuation(
    private val state: Int,
    private val presenter: ComboMealController,
) {

    /** The form that the item loader launches: the controller, no caller to resume, the step. */
    constructor(presenter: ComboMealController, completion: Any?, state: Int) : this(state, presenter)

    /**
     * Each instance runs exactly one step: 0 adds, 1 validates and then starts a fresh state-0
     * instance, 2 prepares the item, and any other value reports a parse error.
     */
    suspend operator fun invoke() {
        when (state) {
            0 -> addToCart()
            1 -> checkExtras()
            2 -> prepareGroups()
            else -> reportParseError()
        }
    }

    /**
     * Every path here reads and changes presenter.currentItem, which must already be set, because
     * most uses go through !!.
     */
    private suspend fun addToCart() {
        with(presenter) {
            // The user id is only looked up when a store is chosen; otherwise getPrice below
            // receives null.
            val userId: String? = if (AppPrefs.getInstance().store != null) ComposeUtils.currentUserId() else null
            val store = AppPrefs.getInstance().store
            if (store != null) {
                // A store id found in disabledStores ends the step before analytics, the cart add
                // or the trace. The translated message has "(x)" replaced by the store's name.
                if (currentItem!!.disabledStores.containsKey(store.id)) {
                    activity.showError(
                        AppPrefs.getInstance().getTranslations("location_available")
                            .replace("(x)", store.attributes.name),
                    )
                    return
                }
            }

            // The analytics event is only logged when CardConstants.extras is non-null; that
            // bundle is passed as the event's parameters.
            CardConstants.extras?.let { FirebaseAnalytics.getInstance(activity).logEvent("add_to_cart_event", it) }

            // Read before the cart add is launched below, so the callback receives the quantity
            // from before this item goes in.
            val todaysCartQuantity = CartStore.cartQuantity()
            currentItem!!.isSandwichOnly = false
            // Fire-and-forget on the settings dispatcher: nothing waits for ComboMealTask, so it
            // runs alongside the rest of this method.
            GlobalScope.launch(settings.dispatcher()) {
                ComboMealTask(0).invoke()
            }

            currentItem?.let {
                val callback = AddToCartCallback(todaysCartQuantity, 0, presenter, it)
                // Also not awaited: the price and trace work below can finish before the add
                // completes.
                CartStore.scope.launch {
                    AddCartItemCoroutine(it, callback).invoke()
                }
            }

            // The keys become trace attribute names once their spaces are removed. Every loop
            // below writes to the same "Modifier Name" and "Modifier Quantity" keys, so each
            // selected item replaces the values written by the one before it.
            val properties: MutableMap<String, String> = HashMap()
            properties["Item Name"] = currentItem!!.getName(AppSession.getInstance().language)
            properties["Item Quantity"] = currentItem!!.attributes.quantity.toString()

            // Starts from the item's base price for this user, then adds the price of each
            // selected size, drink and fries entry.
            var price = currentItem!!.getPrice(userId)
            currentItem?.let {
                val sizes = it.sizes
                for (item in sizes.modifierItems) {
                    if (!item.attributes.isSelected) {
                        continue
                    }
                    properties["Modifier Name"] = item.attributes.translatedName.getValue(AppSession.getInstance().language)
                    properties["Modifier Quantity"] = item.attributes.quantity.toString()
                    price += item.attributes.price
                }
                for (item in it.drinks.modifierItems) {
                    if (!item.attributes.isSelected) {
                        continue
                    }
                    properties["Modifier Name"] = item.attributes.translatedName.getValue(AppSession.getInstance().language)
                    properties["Modifier Quantity"] = item.attributes.quantity.toString()
                    price += item.attributes.price
                }
                for (item in it.fries.modifierItems) {
                    if (!item.attributes.isSelected) {
                        continue
                    }
                    properties["Modifier Name"] = item.attributes.translatedName.getValue(AppSession.getInstance().language)
                    properties["Modifier Quantity"] = item.attributes.quantity.toString()
                    price += item.attributes.price
                }
                val modifierGroups = it.modifierGroups
                val result = mutableListOf<ModifierGroup>()
                for (modifierGroup in modifierGroups) {
                    // Uses the same visibility test as checkExtras. A group with no config or no
                    // initialValue counts as visible, and so does any initialValue other than
                    // "hidden" in any letter case.
                    if (modifierGroup.attributes.visibilityConfig == null || modifierGroup.attributes.visibilityConfig.initialValue == null) {
                        result.add(modifierGroup)
                    } else {
                        if (!modifierGroup.attributes.visibilityConfig.initialValue.equals(
                                "hidden",
                                ignoreCase = true,
                            )
                        ) {
                            result.add(modifierGroup)
                        }
                    }
                }
                for (modifierGroup in result) {
                    var modifierItemTotal = 0
                    for (modifierItem in modifierGroup.modifierItems) {
                        if (!modifierItem.attributes.isSelected) {
                            continue
                        }
                        properties["Modifier Name"] = modifierItem.attributes.translatedName.getValue(AppSession.getInstance().language)
                        properties["Modifier Quantity"] = modifierItem.attributes.quantity.toString()

                        // The free check is made before the item is counted, so an item is free
                        // whenever the running total is still below the limit, whatever its own
                        // quantity. For example, with freeModifiersCount 2 and a running total of
                        // 1, an item with quantity 3 is still free. Once the total reaches the
                        // limit, each further item costs price × quantity.
                        if (modifierGroup.attributes.freeModifiersCount > 0 && modifierItemTotal < modifierGroup.attributes.freeModifiersCount) {
                            modifierItemTotal = ViewUtils.addQuantity(modifierItem, modifierItemTotal)
                        } else {
                            price += modifierItem.attributes.price * modifierItem.attributes.quantity
                        }
                    }
                }
                // Unlike the lists above, these items are not filtered on isSelected; every entry
                // is recorded and priced.
                for (modifierItem in it.modifierItems) {
                    properties["Modifier Name"] = modifierItem.attributes.translatedName.getValue(AppSession.getInstance().language)
                    properties["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
                    price += modifierItem.attributes.price
                }
                val ingredients = it.ingredients
                for (ingredient in ingredients) {
                    if (!ingredient.attributes.isSelected) {
                        continue
                    }
                    properties["Ingredient Name"] = ingredient.attributes.name
                    properties["Ingredient Quantity"] = ingredient.attributes.quantity.toString()
                    price += ingredient.attributes.price
                }
            }

            // The unit price is scaled by the item's quantity. For example, a unit price of 5 with
            // a quantity of 3 is reported as 15.
            val priceQuantity = price * currentItem!!.attributes.quantity

            // The trace is started and stopped around the attribute writes only, so it times
            // nothing but this reporting.
            val trace: Trace = FirebasePerformance.getInstance().newTrace("AddToCart")
            trace.start()
            trace.putAttribute("ConceptID", AppPrefs.getInstance().concept.id)
            val keySet: Set<String> = properties.keys
            for (key in keySet) {
                // For example, "Item Name" becomes "ItemName".
                val trimmedKey = key.replace(" ", "")
                // Keys whose value is null are skipped rather than written.
                val propertiesValue = properties[key] ?: continue
                trace.putAttribute(trimmedKey, propertiesValue)
            }
            trace.putAttribute("Price", priceQuantity.toString())
            trace.stop()
        }
    }

    private suspend fun checkExtras() {
        with(presenter) {
            val visibleGroups = ArrayList<ModifierGroup>()
            // Groups whose visibility initialValue is "hidden" are left out, so hidden groups
            // never block the add.
            for (modifierGroup in currentItem!!.modifierGroups) {
                val modifierGroupAttributes = modifierGroup.attributes
                val visibilityConfig = modifierGroupAttributes.visibilityConfig
                if (visibilityConfig != null) {
                    if (visibilityConfig.initialValue != null && visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                        continue
                    }
                }

                visibleGroups.add(modifierGroup)
            }
            var isMinimumExtraNotReached = false

            for (modifierGroup in visibleGroups) {
                var selectedQuantity = 0
                val selectedModifierItems = modifierGroup.modifierItems.filter { it.attributes.isSelected }
                for (modifierItem in selectedModifierItems) {
                    // The running total is built with ViewUtils.addQuantity from the selected
                    // items only, then compared against the group's minimum.
                    selectedQuantity = ViewUtils.addQuantity(modifierItem, selectedQuantity)
                }

                // The loop stops at the first group below its minimum, so the user only sees one
                // message. For example, a minimum of 2 on group "Sauces" gives "Minimum number of
                // extras 2 not reached for Sauces" with the default text.
                if (selectedQuantity < modifierGroup.attributes.minimum) {
                    isMinimumExtraNotReached = true
                    val message = ViewUtils.translationOrDefault(
                        "modifier_minimum_limit",
                        "Minimum number of extras (x) not reached for (y)",
                        "getTranslations(...)",
                    )
                        .replace("(x)", modifierGroup.attributes.minimum.toString())
                        .replace("(y)", modifierGroup.attributes.name)

                    activity.showMessage(message)
                    break
                }
            }

            // The add only goes ahead when every visible minimum is met and addAction returns
            // false.
            if (!isMinimumExtraNotReached && !ComboMealController.addAction(this)) {
                // Notes are cleared before the state-0 step runs, so whatever step 0 reads from
                // currentItem has empty notes.
                currentItem!!.attributes.notes = ""
                if (currentItem != null) {
                    GlobalScope.launch(settings.dispatcher()) {
                        AddToCartContinuation(0, presenter).invoke()
                    }
                }
            }
        }
    }

    private suspend fun prepareGroups() {
        with(presenter) {
            //  cut groups with no modifier items
            val modifierGroupFilteredList = LinkedList<ModifierGroup>()
            // Groups with no items are collected here but only replace currentItem's list further
            // down. Every later loop therefore works on non-empty groups.
            for (modifierGroup in currentItem!!.modifierGroups) {
                if (modifierGroup.modifierItems.size > 0) {
                    modifierGroupFilteredList.add(modifierGroup)
                }
            }

            val sizes = currentItem!!.sizes
            // an already selected size is kept; otherwise the first size becomes the default
            run selection@{
                // The first selected size wins: its index is stored in comboIndex and the block
                // exits without changing any selection.
                if (sizes.modifierItems.size > 0) {
                    for ((index, modifierItem) in sizes.modifierItems.withIndex()) {
                        if (modifierItem.attributes.isSelected) {
                            comboIndex = index
                            return@selection
                        }
                    }
                }

                // This point is reached only when no size is selected. The first size is then
                // selected and comboIndex becomes 0.
                if (sizes.modifierItems.size > 0) {
                    sizes.modifierItems[0].attributes.isSelected = true
                    comboIndex = 0

                    // When sizes allow several choices but need at most one, every size after the
                    // first is set to unselected, so only the default remains selected.
                    if (sizes.attributes.maximum > 1 && sizes.attributes.minimum <= 1) {
                        for ((index, modifierItem) in sizes.modifierItems.withIndex()) {
                            if (index > 0) {
                                modifierItem.attributes.isSelected = false
                            }
                        }
                    }

                    currentItem!!.sizes = sizes
                }
            }

            currentItem!!.modifierGroups = modifierGroupFilteredList

            for (modifierGroup in currentItem!!.modifierGroups) {
                val defaultModifiers: Set<String> = modifierGroup.defaultModifiers.toHashSet()
                // Defaults are only applied to required groups: groups with a minimum of 0 or less
                // are left as they are.
                if (modifierGroup.modifierItems.size <= 0 || modifierGroup.attributes.minimum <= 0) {
                    continue
                }
                var selectedModifierCount = 0

                // Default ids are selected in list order until the group's maximum is reached. For
                // example, with maximum 1 and defaults {a, b}, only whichever of a or b comes
                // first in the list is selected. Selections that were already made are not counted
                // toward the maximum.
                if (defaultModifiers.size > 0) {
                    for (index in modifierGroup.modifierItems.indices) {
                        val modifierItem = modifierGroup.modifierItems[index]
                        if (selectedModifierCount < modifierGroup.attributes.maximum) {
                            if (defaultModifiers.contains(modifierItem.id)) {
                                modifierGroup.modifierItems[index].attributes.isSelected = true
                                selectedModifierCount += 1
                            }
                        } else {
                            break
                        }
                    }
                } else if (modifierGroup.attributes.minimum == 1) {
                    modifierGroup.modifierItems[0].attributes.isSelected = true
                }
            }

            // This runs after the default selections above, so the rules see the preselected
            // state. Only the first rule is considered. When that rule points at a modifier group
            // by id and expects "selected", the size list is shown ("") if that group has any
            // selected item, and hidden otherwise.
            val sizesVisibilityConfig = currentItem!!.sizes.attributes.visibilityConfig
            if (sizesVisibilityConfig != null) {
                val visibilityConfigRules = sizesVisibilityConfig.rules
                val visibilityConfigRulesSize = visibilityConfigRules?.size ?: 0
                if (visibilityConfigRulesSize > 0) {
                    val rule = visibilityConfigRules[0]
                    if (rule.targetType != null && rule.targetType.equals("modifier-group", ignoreCase = true)) {
                        for (modifierGroup in currentItem!!.modifierGroups) {
                            if ((currentItem!!.sizes.id != modifierGroup.id) && rule.targetId == modifierGroup.id) {
                                if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                                    var count = 0
                                    for (modifierGroupItem in modifierGroup.modifierItems) {
                                        if (modifierGroupItem.attributes.isSelected) {
                                            count++
                                        }
                                    }
                                    if (count > 0) {
                                        currentItem!!.sizes.attributes.visibilityConfig.initialValue = ""
                                    } else {
                                        currentItem!!.sizes.attributes.visibilityConfig.initialValue = "hidden"
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Each group is judged by its first rule only. Groups with no config or no rules keep
            // their current initialValue.
            for (modifierGroup in currentItem!!.modifierGroups) {
                val modifierGroupVisibilityConfig = modifierGroup.attributes.visibilityConfig ?: continue
                val visibilityConfigRules = modifierGroupVisibilityConfig.rules
                val visibilityConfigRulesSize = visibilityConfigRules?.size ?: 0
                if (visibilityConfigRulesSize <= 0) {
                    continue
                }
                val rule = visibilityConfigRules[0]
                if (rule.targetType == null) {
                    continue
                }
                if (rule.targetType.equals("modifier-group", ignoreCase = true)) {
                    // This branch handles a rule that points at the size list: the group is shown
                    // when any size is selected. A group is never judged against itself.
                    if (modifierGroup.id != currentItem!!.sizes.id) {
                        if (rule.targetId == currentItem!!.sizes.id) {
                            if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                                var count = 0
                                for (modifierGroupItem in currentItem!!.sizes.modifierItems) {
                                    if (modifierGroupItem.attributes.isSelected) {
                                        count++
                                    }
                                }

                                if (count > 0) {
                                    ComposeUtils.setVisibilityInitialValue(modifierGroup, "")
                                } else {
                                    ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden")
                                }
                            }
                        }
                    }

                    // Other groups are then searched for the target id, and the search stops at
                    // the first match. If the size id also appears in this list, the result set
                    // here replaces the one set just above.
                    for (group in currentItem!!.modifierGroups) {
                        if (modifierGroup.id == group.id) {
                            continue
                        }
                        if (rule.targetId == group.id) {
                            if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                                var count = 0
                                for (modifierItem in group.modifierItems) {
                                    if (modifierItem.attributes.isSelected) {
                                        count++
                                    }
                                }
                                if (count > 0) {
                                    ComposeUtils.setVisibilityInitialValue(modifierGroup, "")
                                } else {
                                    ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden")
                                }
                            }
                            break
                        }
                    }
                } else if (rule.targetType.equals("modifier", ignoreCase = true)) {
                    // The id set holds at most one size, the first one selected, plus every
                    // selected item in all other groups. The rule group's own items are never
                    // included.
                    val itemsOfModifiers = HashSet<String>()
                    for (modifierItem2 in currentItem!!.sizes.modifierItems) {
                        if (modifierItem2.attributes.isSelected) {
                            itemsOfModifiers.add(modifierItem2.id)
                            break
                        }
                    }
                    for (modifierGroupCheck in currentItem!!.modifierGroups) {
                        if (modifierGroup.id == modifierGroupCheck.id) {
                            continue
                        }
                        for (modifierItem2 in modifierGroupCheck.modifierItems) {
                            if (modifierItem2.attributes.isSelected) {
                                itemsOfModifiers.add(modifierItem2.id)
                            }
                        }
                    }
                    // When the target item is selected elsewhere, the group is shown if the rule
                    // expects "selected" and hidden otherwise.
                    if (rule.targetId != null && itemsOfModifiers.contains(rule.targetId)) {
                        if (rule.targetIs != null && rule.targetIs.equals("selected", ignoreCase = true)) {
                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "")
                        } else {
                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden")
                        }
                    } else {
                        val targetId = rule.targetId
                        // When the target is not among the selected items, a non-empty target id
                        // hides the group. A null or empty target leaves the value unchanged.
                        if (!targetId.isNullOrEmpty()) {
                            ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden")
                        }
                    }
                }
            }
            val comboEntries = currentItem?.combo
            if (comboEntries != null) {
                for (menu in comboEntries) {
                    // Returning second.compareTo(first) on the "ds.food" flag places food
                    // components ahead of the others. A component with a null type compares equal
                    // to everything.
                    val componentComparator = Comparator<MenuItemComponents> { first, second ->
                        if (first.componentType == null || second.componentType == null) {
                            return@Comparator 0
                        }
                        second.componentType.equals("ds.food", ignoreCase = true)
                            .compareTo(first.componentType.equals("ds.food", ignoreCase = true))
                    }
                    // sortWith keeps equal elements in their existing order, so components within
                    // the food group and within the non-food group keep their relative positions.
                    menu.components.sortWith(componentComparator)
                }
            }

            // The listener is handed to runOnUiThread so that it runs on the main thread after all
            // the preparation above.
            activity.runOnUiThread(ContainerClickListener(activity, 2))
        }
    }

    /**
     * Any unknown state ends up here and shows a fixed error message instead of running a step.
     */
    private suspend fun reportParseError() {
        presenter.activity.showError("There is a problem parsing the combo meal")
    }
}
