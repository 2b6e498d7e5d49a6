/*
 * Holds the shopping cart in memory and in SharedPreferences. cartItems is the live list, while
 * the preferences keep a gzip-compressed, Base64-encoded JSON copy under "CartMenuItems" and a
 * total under "CartQuantity". loadAllCarts fills cartItems from the stored copy while it is still
 * null, saveItems and saveQuantity write the two keys, and getCartQuantity counts the live list or
 * falls back to the stored total. Totals add coupon, campaign and reward items read from AppPrefs
 * to the cart lines. mergeIntoList decides whether a new item is configured like an existing line
 * and, if so, adds its quantity to that line.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import android.content.SharedPreferences
import android.util.Base64
import android.util.Pair
import app.adapters2.ComposeUtils
import json.GsonProvider
import app.utils.ViewUtils
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemCombo
import com.ixravel.solosdk.api.models.objects.ModifierItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object CartStore {
    /**
     * Backs getCartQuantity, saveQuantity, saveItems and loadAllCarts, so it must be assigned
     * before any of them runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Volatile
    @JvmStatic
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Null means the cart has not been loaded yet: loadAllCarts then fills it from storage, and
     * getCartQuantity falls back to the stored count. It is volatile because loadAllCarts assigns
     * it from an IO thread.
     */
    @JvmField
    @Volatile
    var cartItems: ArrayList<MenuItem>? = null

    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the others launched here, so a
     * failing load does not stop later ones.
     */
    @JvmField
    val jobScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returned by the mutex getter; none of the methods in this object acquire it.
     */
    @JvmField
    val cartFlow = Mutex()

    @JvmField
    val pendingFlow = Mutex()

    @JvmField
    val cacheName = "Cache"

    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launchAsync(function: Function1<Any?, Any?>) {
        // The function is a suspending one (it takes the continuation), run on the job scope.
        @Suppress("UNCHECKED_CAST")
        jobScope.launch { (function as suspend () -> Any?).invoke() }
    }

    // Uses the in-memory cart when loaded, otherwise the last stored count.
    @JvmStatic
    fun getCartQuantity(): Int {
        // The return inside let leaves the function, so the run branch is reached only when
        // cartItems is null.
        cartItems?.let {
            return countQuantity(it)
        } ?: run {
            // Reads the value written by saveQuantity, with extras counted as they were at that
            // time; it is 0 when nothing has been saved.
            return sharedPrefs.getInt("CartQuantity", 0)
        }
    }

    // The same store under the names that other code reads it by. The preferences are the app's
    // "Cache" file, set where AppPrefs opens it.
    lateinit var prefs: SharedPreferences

    /**
     * The renamed getter keeps its JVM name apart from the explicit getPreferences below. This
     * field is separate from sharedPrefs and prefs and must be assigned on its own.
     */
    @get:JvmName("preferencesValue")
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun getPreferences(): SharedPreferences = preferences

    @JvmStatic
    val scope: CoroutineScope
        get() = jobScope

    @JvmStatic
    val mutex: Mutex
        get() = cartFlow

    /**
     * The getter is renamed to cartValue because its default JVM name would collide with getCart;
     * both read cartItems.
     */
    @get:JvmName("cartValue")
    var cart: ArrayList<MenuItem>?
        get() = cartItems
        set(value) {
            cartItems = value
        }

    @JvmStatic
    fun getCart(): ArrayList<MenuItem>? = cartItems

    /** Keeps the cart's items in memory. */
    @JvmStatic
    fun setItems(items: ArrayList<MenuItem>) {
        cartItems = items
    }

    /**
     * Runs the function with a copy of the cart's items as they are now (DispatchFunction 9 totals
     * them), posted to the main thread, where the screens' bag and cart bar show the answer.
     */
    @JvmStatic
    fun execute(function: Function1<Any?, Any?>) {
        // ArrayList(...) copies only the references, so adding or removing in the callback leaves
        // the cart alone, but changes to an item's attributes reach the cart. An unloaded cart
        // gives an empty list.
        val items = ArrayList(cartItems ?: ArrayList<MenuItem>())
        // post queues the call, so function runs after execute returns, even when execute is
        // called on the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post { function(items) }
    }

    /**
     * The getter is renamed because its default name, getCartQuantity, is already taken by the
     * function above.
     */
    @get:JvmName("cartQuantityValue")
    val cartQuantity: Int
        get() = getCartQuantity()

    @JvmStatic
    fun cartQuantity(): Int = getCartQuantity()

    /** The cart's count under the names that the screens read it by. */
    @JvmStatic
    fun getCount(): Int = getCartQuantity()

    @JvmStatic
    fun getQuantity(): Int = getCartQuantity()

    // Sums the quantities of the cart items plus coupon, campaign and reward items.
    @JvmStatic
    fun countQuantity(menuItems: List<MenuItem>): Int {
        // Example: cart lines with quantities 2 and 1, a coupon code with a coupon item of
        // quantity 1, no campaign and one reward item of quantity 1 give 2 + 1 + 1 + 1 = 5.
        var quantity = 0
        for (item in menuItems) {
            quantity += item.getAttributes().getQuantity()
        }
        // The coupon item counts only when both the coupon code and its menu item are set.
        if (AppPrefs.getInstance().getCouponCode() != null && AppPrefs.getInstance()
                .getCouponMenuItem() != null
        ) {
            quantity += AppPrefs.getInstance().getCouponMenuItem().getAttributes().getQuantity()
        }
        // All three campaign values must be present before the promotion item's quantity is added.
        if (AppPrefs.getInstance().getCampaignPromo() != null && AppPrefs.getInstance()
                .getCampaignPromotion() != null && AppPrefs.getInstance()
                .getCampaignPromotionMenuItem() != null
        ) {
            quantity += AppPrefs.getInstance().getCampaignPromotionMenuItem().getAttributes()
                .getQuantity()
        }
        // getRewardMenuItems must return a list, even an empty one, and each reward item adds its
        // own quantity.
        if (AppPrefs.getInstance().getRewardMenuItems().size > 0) {
            for (rewardMenuItem in AppPrefs.getInstance().getRewardMenuItems()) {
                quantity += rewardMenuItem.getAttributes().getQuantity()
            }
        }

        return quantity
    }

    @JvmStatic
    fun saveQuantity(menuItems: List<MenuItem>) {
        // Stores the full total with extras included, which getCartQuantity returns while
        // cartItems is null.
        val countQuantity = countQuantity(menuItems)
        val edit = sharedPrefs.edit()
        edit.putInt("CartQuantity", countQuantity)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply()
    }

    // Stores the items as gzip-compressed, Base64-encoded JSON.
    @JvmStatic
    fun saveItems(list: ArrayList<MenuItem>) {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val outputStreamWriter = OutputStreamWriter(GZIPOutputStream(byteArrayOutputStream), "UTF-8")
            GsonProvider.getGson().toJson(list, outputStreamWriter)
            // Closing before toByteArray flushes the writer and writes the gzip trailer; bytes
            // read earlier would be incomplete.
            outputStreamWriter.close()
            // Flag 0 is Base64.DEFAULT, the same flag decodeItems uses when reading the value
            // back.
            val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)
            val edit = sharedPrefs.edit()
            edit.putString("CartMenuItems", base64)
            edit.apply()
        } catch (e: Exception) {
            // On failure nothing is written, so the previously stored items stay.
            e.printStackTrace()
        }
    }

    /**
     * Loads the cart's items (from memory, else from the preferences) off the main thread and hands
     * a copy of them to the callback on the main thread, so what the caller adds stays out of the cart.
     */
    @JvmStatic
    fun loadAllCarts(callback: Function1<Any?, Any?>) {
        jobScope.launch {
            // The also applies only to the stored-or-empty result, so cartItems is assigned only
            // when it was null. A missing or undecodable stored value leaves an empty, non-null
            // cart in memory.
            val items = cartItems ?: (sharedPrefs.getString("CartMenuItems", null)?.let { decodeItems(it) }
                ?: ArrayList()).also { cartItems = it }
            val copy = ArrayList(items)
            // The callback gets a shallow copy: list changes stay local, but changes to items
            // reach the cart.
            withContext(Dispatchers.Main) { callback.invoke(copy) }
        }
    }

    /** The stored cart's items, read from their saved form. */
    @JvmStatic
    fun parseCartItems(str: String): ArrayList<MenuItem> = decodeItems(str)

    // Accepts both plain JSON arrays and gzip-compressed, Base64-encoded JSON.
    @JvmStatic
    fun decodeItems(str: String): ArrayList<MenuItem> {
        try {
            // A value that begins with "[" after trimming is read as plain JSON; anything else
            // goes through Base64 decoding and gunzip.
            val list: ArrayList<MenuItem>? = if (str.trim().startsWith("[")) {
                GsonProvider.getGson()
                    .fromJson(str, CartMenuItemsTypeToken().type)
            } else {
                val reader = InputStreamReader(
                    GZIPInputStream(
                        ByteArrayInputStream(
                            Base64.decode(
                                str,
                                0
                            )
                        )
                    ), "UTF-8"
                )
                GsonProvider.getGson()
                    .fromJson(
                        reader,
                        CartMenuItemListTypeToken().type
                    )
            }
            // A null result from Gson throws here, and the catch turns it into an empty list.
            return list!!
        } catch (e: Exception) {
            e.printStackTrace()
            // Bad Base64, data that is not gzip, or malformed JSON all give an empty list, so a
            // damaged stored cart loads as empty.
            return ArrayList()
        }
    }

    // Adds the item's quantity to an equally configured entry of the list, if there is one.
    @JvmStatic
    fun mergeIntoList(
        list: ArrayList<MenuItem>,
        i: Int,
        menuItem: MenuItem
    ): Pair<Boolean, ArrayList<MenuItem>> {
        // Stays false for an empty list or when no entry matches. It is false at the start of each
        // candidate, because the loop only moves on to the next entry while it is false.
        var merged = false
        for (menuItem2 in list) {
            // i is the position of menuItem in list when it is already there, so it is not merged
            // with itself; only entries with the same id are compared.
            if (i == list.indexOf(menuItem2) || menuItem.getId() != menuItem2.getId()) {
                continue
            }
            var comboIndex: Int
            // First stage: when neither item has modifiers, the stage passes and the combo index
            // is 0.
            if (ComposeUtils.modifierItemCount(menuItem) == 0 && ComposeUtils.modifierItemCount(
                    menuItem2
                ) == 0
            ) {
                merged = true
                comboIndex = 0
            } else {
                val it = ComposeUtils.modifierItemIterator(menuItem)
                var counter = 0
                comboIndex = 0
                // Passes when at least one selected modifier of menuItem is also selected in
                // menuItem2, not necessarily all of them. comboIndex is the position, counting
                // every item of menuItem2's iterator, of the last such match. If menuItem selects
                // A then B, and menuItem2 yields X, B, A with B and A selected, A matches at 2,
                // then B at 1, so comboIndex is 1.
                while (it.hasNext()) {
                    val next = it.next()
                    if (next.getAttributes().isSelected()) {
                        val it2 = ComposeUtils.modifierItemIterator(menuItem2)
                        counter = 0
                        while (it2.hasNext()) {
                            val next2 = it2.next() as ModifierItem
                            if (next2.getAttributes().isSelected() && next2.getId() == next.getId()) {
                                merged = true
                                comboIndex = counter
                                break
                            }
                            counter += 1
                        }
                    }
                }
            }
            // Drinks stage: passes when both drink lists are empty, otherwise only if some
            // selected drink of menuItem is also selected in menuItem2 with the same id; non-empty
            // lists with nothing selected fail.
            if (merged) {
                if (menuItem.drinks.modifierItems.size == 0 && menuItem2.drinks.modifierItems.size == 0) {
                    merged = true
                } else {
                    val drinksIterator = ViewUtils.drinksModifierIterator(menuItem)
                    merged = false
                    while (drinksIterator.hasNext()) {
                        val next3 = drinksIterator.next()
                        if (next3.getAttributes().isSelected()) {
                            val drinksIterator2 = ViewUtils.drinksModifierIterator(menuItem2)
                            while (drinksIterator2.hasNext()) {
                                val next4 = drinksIterator2.next()
                                if (next4.getAttributes().isSelected() && next4.getId() == next3.getId()) {
                                    merged = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Fries stage, checked the same way as the drinks stage.
            if (merged) {
                if (menuItem.fries.modifierItems.size == 0 && menuItem2.fries.modifierItems.size == 0) {
                    merged = true
                } else {
                    val it3 = ViewUtils.friesModifierIterator(menuItem)
                    merged = false
                    while (it3.hasNext()) {
                        val next5 = it3.next()
                        if (next5.getAttributes().isSelected()) {
                            val it4 = ViewUtils.friesModifierIterator(menuItem2)
                            while (it4.hasNext()) {
                                val item = it4.next()
                                if (item.getAttributes().isSelected() && item.getId() == next5.getId()) {
                                    merged = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
            if (merged) {
                if (menuItem.modifierGroups.size == 0 && menuItem2.modifierGroups.size == 0) {
                    merged = true
                } else {
                    // Collects selected modifiers by id, taken only from groups that are not
                    // hidden by an initial visibility value of "hidden" (in any case).
                    val hashMap = HashMap<String, ModifierItem>()
                    val hashMap2 = HashMap<String, ModifierItem>()
                    for (menuItemModifiersGroup in menuItem.modifierGroups) {
                        if (menuItemModifiersGroup.attributes.visibilityConfig == null || menuItemModifiersGroup.attributes.visibilityConfig.initialValue == null || !menuItemModifiersGroup.attributes.visibilityConfig.initialValue.equals(
                                "hidden",
                                ignoreCase = true
                            )
                        ) {
                            for (menuItemModifiersGroupModifier in menuItemModifiersGroup.modifierItems) {
                                if (menuItemModifiersGroupModifier.getAttributes().isSelected()) {
                                    hashMap[menuItemModifiersGroupModifier.getId()] =
                                        menuItemModifiersGroupModifier
                                }
                            }
                        }
                    }
                    for (menuItemModifiersGroup2 in menuItem2.modifierGroups) {
                        if (menuItemModifiersGroup2.attributes.visibilityConfig == null || menuItemModifiersGroup2.attributes.visibilityConfig.initialValue == null || !menuItemModifiersGroup2.attributes.visibilityConfig.initialValue.equals(
                                "hidden",
                                ignoreCase = true
                            )
                        ) {
                            for (menuItemModifiersGroupModifier2 in menuItemModifiersGroup2.modifierItems) {
                                if (menuItemModifiersGroupModifier2.getAttributes().isSelected()) {
                                    hashMap2[menuItemModifiersGroupModifier2.getId()] =
                                        menuItemModifiersGroupModifier2
                                }
                            }
                        }
                    }
                    // Equal size plus containment both ways means the two id sets are identical.
                    merged = if (hashMap.size == hashMap2.size) {
                        if (hashMap.keys.containsAll(hashMap2.keys)) {
                            hashMap2.keys.containsAll(hashMap.keys)
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Both lookups find a value because the key sets are equal. Quantities must
                    // match for each id, so cheese at 2 against cheese at 1 fails.
                    if (merged) {
                        val keys = hashMap.keys.iterator()
                        while (keys.hasNext()) {
                            val next6 = keys.next()
                            val menuItemModifiersGroupModifier3 = hashMap[next6]
                            val menuItemModifiersGroupModifier4 = hashMap2[next6]
                            merged = menuItemModifiersGroupModifier3!!.getAttributes()
                                .getQuantity() == menuItemModifiersGroupModifier4!!.getAttributes()
                                .getQuantity()
                            if (!merged) {
                                break
                            }
                        }
                    }
                }
            }
            if (merged) {
                // Compares the ids of the ingredients left unselected on each item, so both items
                // must remove exactly the same ingredients. With no ingredients on either item,
                // the stage passes.
                merged = if (menuItem.ingredients.size != 0 || menuItem2.ingredients.size != 0) {
                    val hashSet = HashSet<String>()
                    val hashSet2 = HashSet<String>()
                    for (ingredientItem in menuItem.ingredients) {
                        if (!ingredientItem.attributes.isSelected) {
                            hashSet.add(ingredientItem.id)
                        }
                    }
                    for (ingredientItem2 in menuItem2.ingredients) {
                        if (!ingredientItem2.attributes.isSelected) {
                            hashSet2.add(ingredientItem2.id)
                        }
                    }
                    if (hashSet.size != hashSet2.size || !hashSet.containsAll(hashSet2) || !hashSet2.containsAll(
                            hashSet
                        )
                    ) {
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            // When both items are combos, this result replaces the earlier outcome. An exception
            // such as an index out of range is logged and the items are not merged.
            try {
                // The comboIndex from the first stage picks which combo of each list is compared.
                if (menuItem.isCombo && menuItem2.isCombo) {
                    val combo = menuItem.combo
                    val combo2 = menuItem2.combo
                    merged = combosMatch(combo, combo2, comboIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                merged = false
            }
            if (!merged) {
                continue
            }
            // Adds the new quantity to the matched entry, so 2 plus 1 gives 3.
            list.get(list.indexOf(menuItem2)).getAttributes()
                .setQuantity(menuItem2.getAttributes().getQuantity() + menuItem.getAttributes().getQuantity())
            // An upsell item makes the entry an upsell. A non-upsell entry takes the new quantity
            // as its upsell quantity, and an upsell entry adds to it, so 1 plus 2 gives 3.
            if (menuItem.getAttributes().isUpsell()) {
                if (!menuItem2.getAttributes().isUpsell()) {
                    menuItem2.getAttributes().setUpsellQuantity(menuItem.getAttributes().getQuantity())
                } else {
                    menuItem2.getAttributes()
                        .setUpsellQuantity(menuItem2.getAttributes().getUpsellQuantity() + menuItem.getAttributes().getQuantity())
                }
                menuItem2.getAttributes().setUpsell(true)
            }
            // Only the first matching entry receives the quantity.
            break
        }
        // The returned list is the one passed in, changed in place; menuItem is neither added nor
        // removed here.
        return Pair(merged, list)
    }

    // Compares the selected items and modifiers of the combo at the given index in both lists.
    @JvmStatic
    fun combosMatch(
        list: MutableList<MenuItemCombo>,
        list2: MutableList<MenuItemCombo>,
        i: Int
    ): Boolean {
        // Holds the outcome for each component id; a repeated id keeps the last outcome.
        val hashMap = HashMap<String, Boolean>()
        var matches = false
        // Anything other than equal combo counts and equally sized, non-empty component lists at i
        // leaves matches false and the map empty. An i beyond either list throws.
        if (list.size == list2.size && list.get(i).components.isNotEmpty() && list2.get(i).components.isNotEmpty() && list.get(
                i
            ).components.size == list2.get(i).components.size
        ) {
            val size = list.get(i).components.size
            var modifiersChecked = 0
            for (i4 in 0 until size) {
                val items = list.get(i).components.get(i4).items
                val items2 = list2.get(i).components.get(i4).items
                // When both item lists are filled, they are compared by position. When both are
                // empty, the current matches value is recorded. When only one is empty, the combos
                // do not match.
                if (items.isNotEmpty() && items2.isNotEmpty()) {
                    if (items.size != items2.size) {
                        matches = false
                        break
                    }
                    val size1 = items.size
                    for (itemIndex in 0 until size1) {
                        val menuItemCombo = list.get(i).components.get(i4).items.get(itemIndex)
                        val menuItemCombo2 = list2.get(i).components.get(i4).items.get(itemIndex)
                        // Both selected with the same id (ignoring case): the modifier groups
                        // decide. Both unselected: skipped, with matches unchanged. Anything else
                        // fails this component.
                        if (menuItemCombo.selected && menuItemCombo2.selected) {
                            if (menuItemCombo.id.equals(menuItemCombo2.id, ignoreCase = true)) {
                                if (menuItemCombo.modifierGroups.isNotEmpty() && menuItemCombo2.modifierGroups.isNotEmpty()) {
                                    if (menuItemCombo.modifierGroups.size == menuItemCombo2.modifierGroups.size) {
                                        val size2 = menuItemCombo.modifierGroups.size
                                        for (i5 in 0 until size2) {
                                            val hashSet = HashSet<String>()
                                            val hashSet2 = HashSet<String>()
                                            val arrayList = ArrayList<ModifierItem>()
                                            val arrayList2 = ArrayList<ModifierItem>()
                                            // Each group is walked by position up to the size of
                                            // menuItemCombo2's group, collecting selected
                                            // modifiers with a non-zero quantity.
                                            val size3 = menuItemCombo2.modifierGroups.get(i5).modifierItems.size
                                            for (i6 in 0 until size3) {
                                                val modifierItem = menuItemCombo.modifierGroups.get(i5).modifierItems.get(i6)
                                                val modifierItem2 = menuItemCombo2.modifierGroups.get(i5).modifierItems.get(i6)
                                                if (modifierItem.getAttributes().isSelected() && modifierItem.getAttributes().getQuantity() != 0) {
                                                    hashSet.add(modifierItem.getId())
                                                    arrayList.add(modifierItem)
                                                }
                                                if (modifierItem2.getAttributes().isSelected() && modifierItem2.getAttributes().getQuantity() != 0) {
                                                    hashSet2.add(modifierItem2.getId())
                                                    arrayList2.add(modifierItem2)
                                                }
                                            }
                                            // Only the first differing modifier group decides the result.
                                            if (modifiersChecked == 0) {
                                                matches = hashSet.size == hashSet2.size && hashSet.containsAll(hashSet2)
                                                if (matches) {
                                                    // Every selected modifier of the first item is
                                                    // compared with the one of the same id in the
                                                    // second, and any quantity difference fails.
                                                    quantityCheck@ for (first in arrayList) {
                                                        for (second in arrayList2) {
                                                            if (first.getId() == second.getId() && first.getAttributes().getQuantity() != second.getAttributes().getQuantity()) {
                                                                modifiersChecked = 1
                                                                matches = false
                                                                break@quantityCheck
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    modifiersChecked = 1
                                                }
                                            }
                                        }
                                        continue
                                    }
                                } else if (menuItemCombo2.modifierGroups.size == menuItemCombo.modifierGroups.size) {
                                    // Neither item has modifier groups here, so the pair matches
                                    // unless an earlier group has already failed.
                                    if (modifiersChecked == 0) matches = true
                                    continue
                                }
                            }
                        } else if (!menuItemCombo.selected && !menuItemCombo2.selected) {
                            continue
                        }
                        // Reached for a differing selection, different ids or modifier group
                        // counts that differ. Only the items loop ends, so the component is still
                        // recorded as false.
                        matches = false
                        break
                    }
                } else if (items2.size != items.size) {
                    // Ends the component loop before this component is recorded.
                    matches = false
                    break
                }
                // Example: a first component whose items are all unselected on both sides keeps
                // the initial false and is recorded as false.
                hashMap.put(list.get(i).components.get(i4).id, matches)
            }
        }
        // When any component was recorded, the result is true only if every recorded outcome is
        // true; when none was, it is the last matches value.
        if (!hashMap.isEmpty()) {
            for (bool in hashMap.values) {
                if (!bool) {
                    return bool
                }
            }
            return true
        }
        return matches
    }
}
