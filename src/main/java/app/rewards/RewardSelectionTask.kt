/*
 * Either builds the rewards list adapter from the user's loyalty balance, or adds the selected
 * reward to the cart after rebuilding it as a fully configured menu item. The rebuild reads the
 * reward's stored JSON and its ingredients, modifier groups and modifier items from the local menu
 * database, and converts each to the current language. It then drops excluded or empty entries,
 * sorts them, and preselects sizes, default and mandatory modifiers. Finally it works out each
 * group's initial visibility from the first rule of its visibility config, so selection must
 * finish before visibility is evaluated.
 */
package app.rewards

import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.rewards.viewmodel.RewardsViewModel
import com.ixravel.solosdk.api.models.objects.Ingredient
import com.ixravel.solosdk.api.models.objects.IngredientCdn
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn
import com.ixravel.solosdk.api.models.objects.ModifierGroupType
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule
import app.menu.cart.CategoryIdPredicate
import app.menu.cart.SortComparator
import core.AppManager
import app.cart.LocaleManager
import core.ModelPostProcessor
import app.cart.UserSession
import functions.Invokable2
import io.reactivex.rxjava3.core.Observable
import json.GsonProvider
import mappers.MappingFunction
import menu.MenuItemUtils
import app.rewards.menu.RewardsAdapter
import app.menu.item2.CallbackAdapter
import app.menu.item2.ModifierFilter

/**
 * Runs as a Function0 whose branch is fixed by mode: 0 returns a RewardsAdapter, and any other
 * value runs the add-to-cart path and returns Unit. The cart path blocks on database reads and
 * RxJava blockingGet calls, so the calling thread waits until every lookup finishes.
 */
class RewardSelectionTask(val rewardsFragment: RewardsFragment, val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(mode) {
            0 -> {
                // The adapter is built from the loyalty balance read at call time, so a later
                // balance change needs a new adapter.
                val token = UserSession.getInstance().getLoyalty().attributes.currentBalance
                return RewardsAdapter(token, RewardsObserver(rewardsFragment, 7))
            }
            else -> {
                // Every step below works on the fragment's current selection; selectedItem!!
                // throws a NullPointerException when no reward is selected.
                val rewardsViewModel: RewardsViewModel=rewardsFragment.getViewModel()
                val selectedReward = rewardsFragment.selectedItem!!
                // Stays null when the database has no row, or an empty data string, for this
                // application and reward id; in that case the selected reward itself goes to the
                // cart.
                var rewardCopy: MenuItem? = null
                val rewardsRepository = rewardsViewModel.rewardsRepository
                val rewardId = selectedReward.id
                val applicationId = AppManager.getInstance().getApplication().id
                val rewardMenuDatabase = rewardsRepository.database
                val result = rewardMenuDatabase.menuItemDao().getMenuItem(applicationId, rewardId)
                if(result!= null) {
                    if (result.data.isNotEmpty()) {
                        // The stored JSON is parsed into a fresh MenuItem, so the selections and
                        // visibility set below never touch the selected reward object.
                        rewardCopy = GsonProvider.getGson().fromJson(result.data, MenuItem::class.java)
                        // Post-processing runs before ingredientIds and modifierGroupIds are read,
                        // so those lists are read in their processed form.
                        ModelPostProcessor.processMenuItem(rewardCopy)
                        val ingredients = java.util.LinkedList<Ingredient>()
                        val ingredientReqs = HashMap<String, Ingredient>()
                        // Keyed by ingredientId; if two entries share an ingredientId, the later
                        // one replaces the earlier and only one ingredient is fetched for both.
                        for (ing in rewardCopy.ingredientIds) ingredientReqs[ing.ingredientId] = ing
                        // Only the deduplicated ids are queried, so each ingredient row comes back
                        // at most once per requested id.
                        val ingredientArr = rewardMenuDatabase.ingredientDao().getIngredientsById(applicationId,ingredientReqs.keys.toTypedArray())

                        for (ing in ingredientArr) {
                            val newIng = GsonProvider.getGson()
                                .fromJson(ing.data, IngredientCdn::class.java)

                            val ingred = IngredientCdn.convert(newIng, LocaleManager.getInstance().getLanguage())
                            // Rows are matched back to requests by the CDN id. checkNotNull throws
                            // IllegalStateException if the database returns an ingredient whose id
                            // was not requested.
                            val request = ingredientReqs[newIng.id]
                            checkNotNull(request)
                            // Replaces the id from the CDN record with the id of the menu item's
                            // own ingredient entry, which the lookup matched by ingredientId.
                            ingred.id = request.id
                            ingredients.add(ingred)
                        }
                        // Sorting happens only after every ingredient is converted, so the order
                        // does not depend on the order of the database rows.
                        ingredients.sortWith(SortComparator(15))
                        rewardCopy.setIngredients(ingredients)
                        // Starts as an empty group, so the reward always has a sizes group even
                        // when none of its groups has the SIZES type.
                        var sizes = ModifierGroup()
                        val modifers = java.util.LinkedList<ModifierGroup>()
                        val modifReqs = HashMap<String, ModifierGroup>()
                        val modifItemReqs = HashMap<String, ModifierItem>()
                        // Keyed by group id; a duplicate id keeps only the last request, including
                        // its min, max, defaults and visibility settings.
                        for (mod in rewardCopy.modifierGroupIds) modifReqs[mod.id] = mod

                        val modifierGroups = rewardMenuDatabase.modifierGroupDao().getModifierGroupsById(applicationId,modifReqs.keys.toTypedArray())

                        for (grp in modifierGroups) {
                            val modifs = GsonProvider.getGson()
                                .fromJson(grp.data, ModifierGroupCdn::class.java)

                            ModelPostProcessor.processModifierGroup(modifs)
                            val items = java.util.LinkedList<ModifierItem>()
                            val ourModifRequest = modifReqs[modifs.id]
                            checkNotNull(ourModifRequest)
                            // The menu item's own request lists which modifiers belong to the
                            // group and in what order, independent of the CDN group data.
                            val modifItems = ourModifRequest.modifiers
                            val itemEmbedded = ArrayList<String>()
                            val ourModReqExcluded = modifReqs[modifs.id]
                            checkNotNull(ourModReqExcluded)
                            // The same request is looked up again here; its excludeModifiers are
                            // turned into strings so they can be compared with modifier item ids.
                            val excludedModifierRequested = ourModReqExcluded.excludeModifiers

                            val filteredList =  HashSet<String>()
                            for(modifId in excludedModifierRequested) {
                                filteredList.add(modifId.toString())
                            }
                            val store = AppManager.getInstance().getStore()

                            // store-specific exclusions of this group
                            val modifItemRequests = Observable.fromArray(modifReqs[modifs.id]!!)
                                .map(CallbackAdapter(ModifierFilter(8, store), 12))
                                .flatMap { CallbackAdapter(Invokable2(12), 13).apply(it) as Observable<Any> }
                                .map(MappingFunction(16))
                                .toList().blockingGet()
                            // The ids from the store pipeline join the menu-level exclusions, so a
                            // modifier is skipped if either source excludes it.
                            filteredList.addAll(modifItemRequests)

                            // Positions are taken from the full request list, not from the
                            // filtered one. Example: modifiers [a, b, c] with b excluded give a=0
                            // and c=2, so gaps remain where items were dropped.
                            val order = HashMap<String, Int>()
                            for (modifItem in modifItems) {
                                if(!filteredList.contains(modifItem.id)) {
                                    itemEmbedded.add(modifItem.id)
                                    // indexOf returns the first match, so a modifier id listed
                                    // twice gets the position of its first occurrence.
                                    order[modifItem.id] = modifItems.indexOf(modifItem)
                                }
                            }
                            // Only modifiers that survived the exclusions are fetched, which keeps
                            // excluded items out of the group without a second filtering pass.
                            val rewardModifIters = rewardMenuDatabase.modifierItemDao().getModifierItemsById(applicationId,itemEmbedded.toTypedArray())
                            for (modif in rewardModifIters) {
                                val modifItem = ModifierItemCdn.convert(
                                    GsonProvider.getGson()
                                        .fromJson(modif.data, ModifierItemCdn::class.java),
                                    LocaleManager.getInstance().getLanguage()
                                )
                                // An item starts selected only when its own minimum is exactly 1;
                                // a minimum of 0 or 2 leaves it unselected.
                                modifItem.attributes.setSelected(modifItem.attributes.minimum == 1)
                                // Items without a recorded position keep whatever display order
                                // came from the CDN data.
                                if (order.containsKey(modifItem.id)) {
                                    if (order[modifItem.id] != null) {
                                        modifItem.attributes.setDisplayOrder(order[modifItem.id]!!)
                                    }
                                }

                                // With no current store, location exclusions are not checked and
                                // every fetched item is kept.
                                if(store!=null) {
                                    // any() stops at the first excluded location that the store
                                    // filter accepts; that item is then skipped and never reaches
                                    // the group.
                                    val hasExcludedRequest = Observable.fromIterable(modifItem.attributes.getExcludedLocations())
                                        .any(CallbackAdapter(ModifierFilter(9, store), 14))
                                        .blockingGet()

                                    if(hasExcludedRequest) continue
                                }
                                items.add(modifItem)
                            }
                            // Items are sorted after the loop, so the display orders assigned
                            // above feed into this sort.
                            items.sortWith(SortComparator(16))
                            val modGrp = ModifierGroupCdn.convert(modifs,LocaleManager.getInstance().getLanguage())
                            // Values from the menu item's request replace the group's CDN minimum,
                            // maximum, display order, free modifier count, defaults and visibility
                            // config. If no request matches the converted id, the CDN values stay.
                            val menuModGrp = modifReqs[modGrp.id]
                            if (menuModGrp != null) {
                                modGrp.attributes.setMinimum(menuModGrp.min)
                                modGrp.attributes.setMaximum(menuModGrp.max)
                                modGrp.attributes.setDisplayOrder(menuModGrp.getDisplayOrder())
                                modGrp.attributes.setFreeModifiersCount(menuModGrp.getFreeModifiersCount())
                                // The defaults are copied into a new list, so later changes to the
                                // group's defaults do not alter the request's list.
                                modGrp.setDefaultModifiers(ArrayList(menuModGrp.defaultModifiers))
                                modGrp.attributes.setVisibilityConfig(menuModGrp.getVisibilityConfig())
                            }
                            modGrp.setModifierItems(items)
                            // A SIZES group replaces the current sizes group, so if several groups
                            // have that type, the last one processed wins; every other group joins
                            // the modifier list.
                            if (grp.type == ModifierGroupType.SIZES.value) sizes = modGrp else modifers.add(
                                modGrp
                            )
                        }

                        rewardCopy.setSizes(sizes)
                        modifers.sortWith(SortComparator(17))
                        rewardCopy.setModifierGroups(modifers)
                        // Groups without items are collected separately and only take effect at
                        // the later setModifierGroups call, after the size check.
                        val newServedModifierGroups = java.util.LinkedList<ModifierGroup>()
                        for (modifier in rewardCopy.getModifierGroups()) {

                            if (modifier.modifierItems.size > 0)
                                newServedModifierGroups.add(modifier)
                        }
                        var hasAlreadySelectedSize = false
                        // Auto-selection happens only for a sizes group with a minimum above zero
                        // where no size item matches the predicate. The first size item is then
                        // selected, and the flag blocks the combo step at the end.
                        if (rewardCopy.getSizes() != null && rewardCopy.getSizes().getAttributes()
                                .getMinimum() > 0 && !rewardCopy.getSizes().getModifierItems().stream()
                                .anyMatch(CategoryIdPredicate(Invokable2(11), 2))
                        ) {
                            hasAlreadySelectedSize = true
                            val firstSize = MenuItemUtils.getSizeItem(rewardCopy, 0) as ModifierItem
                            firstSize.attributes.setSelected(true)
                        }
                        // From here on, groups without items are gone, so each later loop can
                        // assume at least one item per group.
                        rewardCopy.setModifierGroups(newServedModifierGroups)

                        for (modifier in rewardCopy.getModifierGroups()) {
                            val defaultModifiers = modifier.defaultModifiers

                            //check for mandatory modifiers
                            if (modifier.modifierItems.size > 0 && modifier.getAttributes()
                                    .getMinimum() > 0
                            ) {
                                // Defaults are selected in item-list order, up to the group
                                // maximum. Example: maximum 2 with defaults x, y and z all present
                                // selects only the first two found; a maximum of 0 selects none.
                                if (defaultModifiers.size > 0) {
                                    var i = 0

                                    modifier.modifierItems.let {
                                        for (index in it.indices) {
                                            val item = it[index] as ModifierItem
                                            if (i < modifier.getAttributes().getMaximum() && defaultModifiers
                                                    .contains(item.id)
                                            ) {
                                                val modifItem = modifier.modifierItems[index] as ModifierItem
                                                modifItem.attributes.setSelected(true)
                                                i++
                                            }
                                        }
                                    }
                                } else if (modifier.attributes.minimum == 1) {
                                    //it is mandatory, selecting first item
                                    modifier.modifierItems[0].let {
                                        it.attributes.setSelected(
                                            true
                                        )
                                    }
                                }
                            }
                        }

                        // Only the first rule of the sizes visibility config is used; any further
                        // rules are ignored.
                        val sizesConfig = rewardCopy.getSizes().getAttributes()
                            .getVisibilityConfig()
                        if (sizesConfig != null) {
                            val sizesRules = sizesConfig.rules

                            if (sizesRules != null && sizesRules.size > 0) {

                                val rule: VisibilityConfigRule = sizesRules.get(0)

                                if (rule.getTargetType() != null && rule.getTargetType().equals(
                                        "modifier-group",
                                        ignoreCase = true
                                    )
                                ) {
                                    for (modifier in rewardCopy.getModifierGroups()) {
                                        // The sizes group can be shown or hidden by another
                                        // group's selection, but never by itself.
                                        if (rewardCopy.getSizes().getId() != modifier.getId() && rule.getTargetId() == modifier.getId()) {
                                            if (rule.getTargetIs() != null && rule.getTargetIs().equals(
                                                    "selected",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                val selectedModifiers: MutableList<ModifierItem> = ArrayList()
                                                for (item in modifier.modifierItems) {
                                                    if (item.attributes.isSelected) selectedModifiers.add(
                                                        item
                                                    )
                                                }
                                                // An empty string marks the sizes group as initially
                                                // shown and "hidden" hides it. Example: if the
                                                // target group has one selected item, the sizes
                                                // group is shown.
                                                if (selectedModifiers.size > 0) rewardCopy.getSizes().getAttributes()
                                                    .getVisibilityConfig().setInitialValue("")
                                                else rewardCopy.getSizes().getAttributes()
                                                    .getVisibilityConfig().setInitialValue("hidden")
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Visibility is decided here from the selections made above; this loop
                        // changes only visibility, never selection.
                        for (modifier in rewardCopy.getModifierGroups()) {
                            val config = modifier.attributes.getVisibilityConfig()
                            if (config != null) {
                                val rules = config.rules

                                if (rules != null && rules.size > 0) {

                                    val rule: VisibilityConfigRule = rules.get(0)

                                    if (rule.getTargetType() != null) {
                                        if (rule.getTargetType().equals(
                                                "modifier-group",
                                                ignoreCase = true
                                            )
                                        ) {
                                            // Checks whether the group depends on the sizes group:
                                            // it is shown if any size item is selected and hidden
                                            // otherwise.
                                            if (modifier.id != rewardCopy.getSizes().getId()
                                                && rule.getTargetId() == rewardCopy.getSizes().getId()
                                                && rule.getTargetIs() != null && rule.getTargetIs().equals(
                                                    "selected",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                //check if there is a selected size
                                                val selectedSizes: MutableList<ModifierItem> = ArrayList()
                                                for (item in MenuItemUtils.sizeItemsIterator(
                                                    rewardCopy
                                                )) {
                                                    val minOfSize = item as ModifierItem
                                                    if (minOfSize.attributes
                                                            .isSelected
                                                    ) selectedSizes.add(minOfSize)
                                                }
                                                if (selectedSizes.size > 0) MenuItemUtils.setInitialVisibility(
                                                    modifier,
                                                    ""
                                                ) else MenuItemUtils.setInitialVisibility(
                                                    modifier,
                                                    "hidden"
                                                )
                                            }
                                            // only the first other group with the target id is considered
                                            for (modifierX in rewardCopy.getModifierGroups()) {
                                                // A group is never matched against itself. After the
                                                // first other group with the target id is evaluated,
                                                // the loop stops.
                                                if (modifier.id != modifierX.id && rule.getTargetId() == modifierX.id) {
                                                    if (rule.getTargetIs() != null && rule.getTargetIs().equals(
                                                            "selected",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        val selectedModifiers: MutableList<ModifierItem> =
                                                            ArrayList()
                                                        for (item in modifierX.modifierItems) {
                                                            if (item.attributes.isSelected) selectedModifiers.add(
                                                                item
                                                            )
                                                        }
                                                        if (selectedModifiers.size > 0) MenuItemUtils.setInitialVisibility(
                                                            modifier,
                                                            ""
                                                        ) else MenuItemUtils.setInitialVisibility(
                                                            modifier,
                                                            "hidden"
                                                        )
                                                    }
                                                    break
                                                }
                                            }
                                        } else if (rule.getTargetType().equals(
                                                "modifier",
                                                ignoreCase = true
                                            )
                                        ) {
                                            // Holds at most one size id, since the loop stops at
                                            // the first selected size, plus every selected item id
                                            // from the other groups.
                                            val allSelectedModifierItemIdList = java.util.HashSet<String>()
                                            for (item in MenuItemUtils.sizeItemsIterator(
                                                rewardCopy
                                            )) {
                                                val selectedItem = item as ModifierItem
                                                if (selectedItem.getAttributes()
                                                        .isSelected()
                                                ) {
                                                    allSelectedModifierItemIdList.add(selectedItem.getId())
                                                    break
                                                }
                                            }
                                            // Items of the group that owns the rule are left out,
                                            // so a group's own selection cannot control its own
                                            // visibility.
                                            for (modifierForModifier in rewardCopy.getModifierGroups()) {
                                                if (modifier.getId() != modifierForModifier.getId()) {
                                                    for (modifierItem in modifierForModifier.getModifierItems()) {
                                                        if (modifierItem.getAttributes()
                                                                .isSelected()
                                                        ) {
                                                            allSelectedModifierItemIdList.add(modifierItem.getId())
                                                        }
                                                    }
                                                }
                                            }
                                            // Example: target id m1 with targetIs "selected" shows
                                            // the group when m1 is selected anywhere else. If m1
                                            // is selected but targetIs has any other value, the
                                            // group is hidden.
                                            if (rule.getTargetId() != null && allSelectedModifierItemIdList.contains(rule.getTargetId())) {
                                                if (rule.getTargetIs() != null && rule.getTargetIs().equals(
                                                        "selected",
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    MenuItemUtils.setInitialVisibility(
                                                        modifier,
                                                        ""
                                                    )
                                                } else MenuItemUtils.setInitialVisibility(
                                                    modifier,
                                                    "hidden"
                                                )
                                            } else if (!rule.targetId.isNullOrEmpty()) {
                                                MenuItemUtils.setInitialVisibility(
                                                    modifier,
                                                    "hidden"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Collects the groups not marked hidden: a missing config or initial value
                        // counts as visible, and the "hidden" check ignores letter case.
                        val modifs =ArrayList<ModifierGroup>()
                        for (modifier in rewardCopy.getModifierGroups()) {
                            val config = modifier.attributes.getVisibilityConfig()
                            if (config != null && config.initialValue != null
                            ) {
                                if (!config.initialValue.equals("hidden", ignoreCase = true)) {
                                    modifs.add(modifier)
                                }
                            } else {
                                modifs.add(modifier)
                            }
                        }
                        for (mod in modifs) {
                            for (modifItem in mod.modifierItems) {
                                if (modifItem.attributes.isSelected) {
                                    val quantity = modifItem.attributes.quantity
                                }
                            }
                        }

                        // The combo step runs only for combo rewards where the earlier size check
                        // did not auto-select the first size.
                        if (!hasAlreadySelectedSize && rewardCopy.isCombo) {
                            var sizeIndex = 0
                            var comboIndex = 0
                            // the combo follows the last selected size
                            for (item in MenuItemUtils.sizeItemsIterator(
                                rewardCopy
                            )) {
                                // Each selected size overwrites comboIndex, so the last selected
                                // size wins. Example: sizes S, M, L with M selected give
                                // comboIndex 1; with none selected it stays 0.
                                val modifierItem = item as ModifierItem
                                if (modifierItem.attributes
                                        .isSelected
                                ) comboIndex = sizeIndex
                                sizeIndex++
                            }
                            if (rewardCopy.isCombo) {
                                // The combo list is indexed by size position, so it is expected to
                                // hold at least as many entries as the index reached.
                                for (component in rewardCopy.combo[comboIndex].components) {
                                    for (selectedComponentItem in component.items) {
                                        if (selectedComponentItem.selected && !selectedComponentItem.modifierGroups.isEmpty()) {
                                            for (componentModifier in selectedComponentItem.modifierGroups) {
                                                for (componentModifierItem in componentModifier.getModifierItems()) {
                                                    if (componentModifierItem.getAttributes()
                                                            .isSelected()
                                                    ) componentModifierItem.attributes.quantity
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Without a rebuilt copy, the reward goes into the cart exactly as it was
                // selected.
                if (rewardCopy == null)
                    AppManager.getInstance().addToCart(selectedReward)
                else {
                    // The copy was built from the stored menu data, so the loyalty point price is
                    // taken from the selected reward before it is added to the cart.
                    rewardCopy.loyaltyPointPrice = selectedReward.attributes.loyaltyPointPrice
                    AppManager.getInstance().addToCart(rewardCopy)
                }
                // postValue can be called from any thread; observers receive true on the main
                // thread after the cart has changed.
                rewardsViewModel.balanceLiveData.postValue(true)
                // The adapter is told to redraw only after the cart and balance signal are
                // updated, so the list shows the state after the addition.
                rewardsFragment.adapter.notifyDataSetChanged()
                return Unit
            }

        }
    }

}
