/*
 * Reads a menu item's JSON from the database or the local cache, parses it into a `MenuItem` on
 * `viewModel.currentItem`, then fills it in from the location's database tables. Allergens,
 * ingredients and modifier groups are looked up by the id lists the item carries. Each stored row
 * is JSON that is parsed and converted for the current language. Per-item settings from the item's
 * own group entries override the shared group data. Finally it either posts an activity runnable
 * for a combo with no combo entries, or launches the add-to-cart continuation; empty JSON shows an
 * error instead.
 */
package app.menu.item2

import adapters.FunctionAdapter
import app.menu.item2.CallbackAdapter as StoreCheckAdapter
import app.menu.item2.ModifierFilter as StoreCheck
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart.MenuHelper
import app.common.CommonUtils.Companion.readJsonFromCache
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.MenuCategoryEntity
import com.ixravel.database.entities.MenuCategoryEntity.Companion.toDomain
import com.ixravel.solosdk.api.models.objects.Allergen
import com.ixravel.solosdk.api.models.objects.AllergenCdn
import com.ixravel.solosdk.api.models.objects.Ingredient
import com.ixravel.solosdk.api.models.objects.IngredientCdn
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn
import com.ixravel.solosdk.api.models.objects.ModifierGroupType
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn
import config.AppConfig
import json.GsonProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.adapters2.ComposeUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

// Loads the menu item with its allergens, ingredients and modifier groups into the view model.
class LoadMenuItemCoroutine(
    private val viewModel: ComboMealController,
    private val itemId: String,
) {
    fun run() {
        val db = AppDatabase.getInstance()!!
        // The variant check selects the cache alone. Otherwise the database row for the current
        // application id is tried first, with the cache as its fallback. Any exception, including
        // the `!!` on a null result, falls back to one more cache read.
        val rawObj = try {
            (if (AppConfig.getVariant().equals("7r5YQwmSgZCtM0ux", ignoreCase = true)) {
                readJsonFromCache(viewModel.activity.applicationContext, itemId)
            } else {
                val appId = AppPrefs.getInstance().application.id
                db.menuItemDao().find(appId, itemId)?.data
                    ?: readJsonFromCache(viewModel.activity.applicationContext, itemId)
            })!!
        } catch (e: Exception) {
            readJsonFromCache(viewModel.activity.applicationContext, itemId)
        }

        // An empty result means nothing was found, so the else branch shows the
        // "item_no_longer_available" translation instead of parsing.
        if (rawObj.isNotEmpty()) {
            // Every later DAO lookup is scoped by this location id, so all related rows come from
            // the current location.
            val locId = ComposeUtils.currentLocationId()
            viewModel.currentItem = GsonProvider.gson()
                .fromJson(rawObj, MenuItem::class.java)
                .also { MenuHelper.parseCustomFields(it) }
            // The category is looked up only when the caller has not set one. The third component
            // of the category-item row is the category id. A missing category row throws at `!!`.
            if (viewModel.category == null) {
                val catId = db.menuCategoryItemDao().findByItem(locId, itemId).component3()
                val catEntity = db.menuCategoryDao().findById(locId, catId)
                viewModel.category = catEntity!!.toDomain()
            }
            viewModel.currentItem?.let { item ->
                val allergens = LinkedList<Allergen>().apply {
                    for (db2 in db.allergenDao().getByIds(locId, item.allergensIds.toTypedArray())) {
                        add(
                            AllergenCdn.convert(
                                GsonProvider.gson().fromJson(db2.data, AllergenCdn::class.java),
                                LocaleManager.getInstance().language,
                            )
                        )
                    }
                    // Sorted by `displayOrder`, with the lowercased name as tie-breaker. For
                    // example, two allergens with order 1 named "soy" and "Milk" come out Milk,
                    // then soy.
                    sortWith(
                        compareBy<Allergen> { it.displayOrder }
                            .thenBy { it.name.lowercase() }
                    )
                }
                item.allergens = allergens
                val ingredients = LinkedList<Ingredient>().apply {
                    // Keyed by ingredient id. A duplicate id keeps its last entry, and only the
                    // distinct keys are queried.
                    val idsMap: MutableMap<String, Ingredient> = HashMap()
                    for (ingrdn in item.ingredientIds) {
                        idsMap[ingrdn.ingredientId] = ingrdn
                    }
                    for (db2 in db.ingredientDao().getByIds(locId, idsMap.keys.toTypedArray())) {
                        val i = GsonProvider.gson().fromJson(
                            db2.data,
                            IngredientCdn::class.java,
                        )
                        val ingredient = IngredientCdn.convert(i, LocaleManager.getInstance().language)
                        // The converted ingredient takes the id from the item's own entry, matched
                        // through the parsed id. A row whose id is not in the map throws here.
                        ingredient.id = idsMap[i?.id]!!.id
                        add(ingredient)
                    }
                    // Unlike the allergen sort, this name comparison is case-sensitive.
                    sortWith(compareBy<Ingredient> { it.name })
                }
                item.ingredients = ingredients

                // Starts as an empty group, so `item.sizes` is set even when no group of the sizes
                // type is found.
                var sizes = ModifierGroup()
                val modifierGroups = LinkedList<ModifierGroup>()
                // Holds the item's own group entries. These supply exclusions, defaults, limits
                // and ordering that override the shared group data below.
                val mgMap: MutableMap<String, ModifierGroup> = HashMap()
                for (data in item.modifierGroupIds) {
                    mgMap[data.id] = data
                }
                for (mgdb in db.modifierGroupDao().getByIds(locId, mgMap.keys.toTypedArray())) {
                    val mg =
                        GsonProvider.gson().fromJson(mgdb.data, ModifierGroupCdn::class.java)
                    mg.let { MenuHelper.parseModifierGroupCustomFields(it) }
                    val modifierItems = LinkedList<ModifierItem>()
                    val modifiers = mgMap[mg.id]!!.modifiers
                    val miIds = ArrayList<String>()
                    val miOrder: MutableMap<String, Int> = HashMap()
                    // Excluded ids are turned into strings so they compare with modifier ids. The
                    // set stays mutable so the store-derived ids can be added.
                    val excluded = mgMap[mg.id]!!.excludeModifiers.map { i -> i.toString() }
                        .toCollection(HashSet())
                    val currentStore = AppPrefs.getInstance().store
                    // Further excluded modifier ids, derived from the group and the current store
                    val storeExcludedIds = Ob.g_2(
                        Ob.g_2(
                            Db.g_2.c(arrayOf(mgMap[mg.id])),
                            StoreCheckAdapter(StoreCheck(0, currentStore), 0),
                            1,
                        ).b(FunctionAdapter(androidx.compose.ui.text.d_2(27), 4)),
                        FunctionAdapter(androidx.compose.ui.text.d_2(28), 5),
                        1,
                    ).g().b() as List<String>?
                    excluded.addAll(storeExcludedIds!!)

                    // Only modifiers that are not excluded are queried. Each one's index in the
                    // group's list becomes its display order: with [a, b, c] and b excluded, a
                    // gets 0 and c gets 2. `indexOf` returns the first match, so a repeated id
                    // keeps its first position.
                    for (modifier in modifiers) {
                        if (!excluded.contains(modifier.id)) {
                            miIds.add(modifier.id)
                            miOrder[modifier.id] = modifiers.indexOf(modifier)
                        }
                    }
                    for (modifierItemDb in db.modifierItemDao().getByIds(locId, miIds.toTypedArray())) {
                        val modifierItem = ModifierItemCdn.convert(
                            GsonProvider.gson().fromJson(
                                modifierItemDb.data,
                                ModifierItemCdn::class.java,
                            ),
                            LocaleManager.getInstance().language,
                        )
                        // A modifier whose minimum is 1 starts preselected.
                        modifierItem.attributes.isSelected = modifierItem.attributes.minimum == 1
                        // Every queried id was put in `miOrder`, so this normally applies. A row
                        // returned for another id keeps its converted order.
                        if (miOrder.containsKey(modifierItem.id) && miOrder[modifierItem.id] != null) {
                            modifierItem.attributes.displayOrder = miOrder[modifierItem.id]!!
                        }
                        // With no current store, no location filtering is done and every returned
                        // modifier is kept.
                        if (currentStore != null) {
                            // Skips the modifier when one of its excluded locations matches the store
                            val exclude = Ob.c_2(
                                0,
                                Db.g_2.d(modifierItem.attributes.excludedLocations),
                                StoreCheckAdapter(StoreCheck(2, currentStore), 5),
                            ).b() as Boolean

                            if (!exclude) {
                                modifierItems.add(modifierItem)
                            }
                        } else {
                            modifierItems.add(modifierItem)
                        }
                    }
                    // Uses the orders set above, so the group shows modifiers in the item's own
                    // sequence.
                    modifierItems.sortBy { it.attributes.displayOrder }
                    val cdn = ModifierGroupCdn.convert(mg, LocaleManager.getInstance().language)
                    // When the item has an entry for this group, its min, max, display order, free
                    // count, defaults and visibility replace the converted group's values.
                    if (mgMap[cdn.id] != null) {
                        cdn.attributes.minimum = mgMap[cdn.id]!!.min
                        cdn.attributes.maximum = mgMap[cdn.id]!!.max
                        cdn.attributes.displayOrder = mgMap[cdn.id]!!.displayOrder
                        cdn.attributes.freeModifiersCount = mgMap[cdn.id]!!.freeModifiersCount
                        cdn.defaultModifiers = ArrayList(mgMap[cdn.id]!!.defaultModifiers)
                        cdn.attributes.visibilityConfig = mgMap[cdn.id]!!.visibilityConfig
                    }
                    cdn.modifierItems = modifierItems
                    if ("7UbQD3kRUFS" == "1") {
                        for (mi in cdn.modifierItems) {
                            for (defaultMod in cdn.defaultModifiers) {
                                if (mi.id.equals(defaultMod, true)) {
                                    mi.attributes.quantity = 1
                                    mi.attributes.isSelected = true
                                }
                            }
                        }
                    }
                    // A group of the sizes type replaces `sizes`; if several exist, the last one
                    // processed wins. Every other group joins the sorted list.
                    if (mgdb.type == ModifierGroupType.SIZES.value) {
                        sizes = cdn
                    } else {
                        modifierGroups.add(cdn)
                    }
                }
                item.sizes = sizes
                modifierGroups.sortWith(compareBy<ModifierGroup> { it.displayOrder })
                item.modifierGroups = modifierGroups
                // A combo item with an empty combo list posts a runnable to the UI thread. Every
                // other item continues in the settings' coroutine context.
                if (viewModel.currentItem?.isCombo == true &&
                    viewModel.currentItem!!.combo.size <= 0
                ) {
                    viewModel.activity.runOnUiThread(ActivityRunnable(viewModel.activity, 1))
                } else {
                    val setupComboContinuation = AddToCartContinuation(viewModel, null, 2)
                    GlobalScope.launch(
                        viewModel.settings.coroutineContext,
                        block = { setupComboContinuation() },
                    )
                }
            }
        } else {
            viewModel.activity.showError(
                AppPrefs.getInstance().getTranslations("item_no_longer_available"),
            )
        }
    }
}
