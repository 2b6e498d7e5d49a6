/*
 * Adds the presenter's selected item to the cart. In any mode other than 0 it first validates the
 * item and then hands off to a new worker in mode 0. The add path rejects items disabled at the
 * selected store and triggers a cart refresh on a one-off thread. It then totals the price of the
 * item, its modifiers and its ingredients for an AddToCart event. Finally it either launches the
 * cart add or, when an update is pending, routes the item through the upsell task and the image
 * display.
 */
package app.menu

import menu.CartPresenter2
import app.adapters2.ComposeUtils
import app.base.PresenterView as EventLogger
import app.cart.AddCartItemCoroutine
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.CartAddTask as PrefsMenuItemTask
import app.pdfviewer.CartRefreshTask
import app.util.AppSession
import app.util.CallbackTask
import coroutines.CoroutineLauncher
import app.util.ModifierUtils
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CartAddWorker(private val owner: CartPresenter2, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> executeAddPath()
            else -> executeUpsellPath()
        }
    }

    private fun executeAddPath() {
        val view = owner.view
        // Read before any work, so the callback gets the cache version as it stood when this add
        // began.
        val version = owner.cacheVersion
        // The customer id is looked up only when a store is selected; otherwise the prices below
        // are asked for with null.
        val customerId = if (app.cart.AppPrefs.instance.selectedStore != null) ComposeUtils.currentUserId() else null
        val selectedStore = app.cart.AppPrefs.instance.selectedStore

        if (selectedStore != null && owner.selectedItem.disabledStores.containsKey(selectedStore.id)) {
            (view as MenuItemView).showError(
                app.cart.AppPrefs.instance.translate("location_available")
                    .replace("(x)", selectedStore.attributes.name)
            )
            return
        }

        (view as MenuItemView).showEmpty()
        owner.selectedItem.isSandwichOnly = false
        // Calling shutdown right after execute lets the queued refresh finish and then frees the
        // thread. Nothing waits for it, so the refresh runs alongside the pricing below.
        val executor = Executors.newSingleThreadExecutor() as ExecutorService
        executor.execute(CartRefreshTask(owner))
        executor.shutdown()

        val params = HashMap<String, String>()
        params["Item Name"] = owner.selectedItem.getName(AppSession.getInstance().getLanguage())
        params["Item Quantity"] = owner.selectedItem.attributes.quantity.toString()

        // The total starts from the base price for this customer. The three iterator loops below
        // add each selected modifier's unit price once, whatever its quantity.
        var totalPrice = owner.selectedItem.getPrice(customerId)

        for (modifierItem in ComposeUtils.modifierItemIterator(owner.selectedItem)) {
            if (modifierItem.attributes.isSelected()) {
                params["Modifier Name"] = modifierItem.attributes.getTranslatedName().getValue(AppSession.getInstance().getLanguage())
                params["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
                totalPrice += modifierItem.attributes.getPrice(customerId)
            }
        }

        for (modifierItem in ModifierUtils.includedModifierIterator(owner.selectedItem)) {
            if (modifierItem.attributes.isSelected()) {
                params["Modifier Name"] = modifierItem.attributes.getTranslatedName().getValue(AppSession.getInstance().getLanguage())
                params["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
                totalPrice += modifierItem.attributes.getPrice(customerId)
            }
        }

        for (modifierItem in ModifierUtils.extraModifierIterator(owner.selectedItem)) {
            if (modifierItem.attributes.isSelected()) {
                params["Modifier Name"] = modifierItem.attributes.getTranslatedName().getValue(AppSession.getInstance().getLanguage())
                params["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
                totalPrice += modifierItem.attributes.getPrice(customerId)
            }
        }

        for (modifierGroup in owner.selectedItem.modifierGroups) {
            val visibilityConfig = modifierGroup.attributes.getVisibilityConfig()
            // A group is priced unless its visibility initial value is hidden, compared without
            // case; a missing config or a missing value counts as visible.
            if (visibilityConfig == null || visibilityConfig.initialValue == null || !visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                var freeCount = 0
                for (modifierItem in modifierGroup.modifierItems) {
                    if (modifierItem.attributes.isSelected()) {
                        params["Modifier Name"] = modifierItem.attributes.getTranslatedName().getValue(AppSession.getInstance().getLanguage())
                        params["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
                        // The free allowance is checked before the item's quantity is added, so an
                        // item that starts under the limit is free in full. With 2 free and
                        // selected quantities 1, 3 and 1, the first makes freeCount 1 and the
                        // second makes it 4, so only the third is charged, at price times 1.
                        if (modifierGroup.attributes.getFreeModifiersCount() > 0 && freeCount < modifierGroup.attributes.getFreeModifiersCount()) {
                            freeCount += modifierItem.attributes.quantity
                        } else {
                            totalPrice += modifierItem.attributes.getPrice(customerId) * modifierItem.attributes.quantity
                        }
                    }
                }
            }
        }

        // Modifiers held directly on the item are added without any selection check.
        for (modifierItem in owner.selectedItem.modifierItems) {
            params["Modifier Name"] = modifierItem.attributes.getTranslatedName().getValue(AppSession.getInstance().getLanguage())
            params["Modifier Quantity"] = modifierItem.attributes.quantity.toString()
            totalPrice += modifierItem.attributes.getPrice(customerId)
        }

        for (ingredient in owner.selectedItem.ingredients) {
            // Only ingredients whose selected flag is false are counted here, and each adds its
            // price once.
            if (!ingredient.attributes.isSelected) {
                params["Ingredient Name"] = ingredient.attributes.name
                params["Ingredient Quantity"] = ingredient.attributes.quantity.toString()
                totalPrice += ingredient.attributes.price
            }
        }

        // The sum covers one unit, so it is scaled by the item quantity. Base 5 plus one charged
        // modifier at 1 with quantity 2 gives 7, and quantity 3 turns that into 21.
        totalPrice *= owner.selectedItem.attributes.quantity.toDouble()
        (view as EventLogger).logEvent("AddToCart", params, "Price", totalPrice)

        view.showEmpty()
        owner.selectedItem.isSandwichOnly = false
        val executor2 = Executors.newSingleThreadExecutor() as ExecutorService
        executor2.execute(CartRefreshTask(owner))
        executor2.shutdown()

        // Without a pending update, the item goes to the cart through a coroutine whose callback
        // carries the version read at the start.
        if (!owner.hasPendingUpdate) {
            val callback = CallbackTask(owner, version, 1)
            CoroutineLauncher.launch(CartStore.scope, null, null, AddCartItemCoroutine(owner.selectedItem, callback, null), 3)
        } else {
            // With a pending update, the item is flagged as upsell and handed to the task on the
            // shared worker from AppPrefs instead of being added here.
            owner.selectedItem.attributes.setUpsell(true)
            val prefs = AppPrefs.instance
            val adapter = prefs.worker as ExecutorService
            adapter.execute(PrefsMenuItemTask(prefs, owner.selectedItem, 1))

            val imageView = owner.itemImageView
            // The stored image view is used for one load and then cleared; without one, the item
            // is shown as unavailable.
            if (imageView != null) {
                view.loadItemImage(owner.selectedItem, imageView)
                owner.itemImageView = null
            } else {
                view.showItemUnavailable(owner.selectedItem)
            }
        }
    }

    private fun executeUpsellPath() {
        // Groups whose visibility initial value is hidden are left out, so only visible groups are
        // checked against their minimums here.
        val filteredGroups = ArrayList<ModifierGroup>()
        for (modifierGroup in owner.selectedItem.modifierGroups) {
            val visibilityConfig = modifierGroup.attributes.getVisibilityConfig()
            if (visibilityConfig != null && visibilityConfig.initialValue != null) {
                if (!visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                    filteredGroups.add(modifierGroup)
                }
            } else {
                filteredGroups.add(modifierGroup)
            }
        }

        var minimumFailed = false
        for (modifierGroup in filteredGroups) {
            var selectedCount = 0
            for (modifierItem in modifierGroup.modifierItems) {
                if (modifierItem.attributes.isSelected) {
                    selectedCount += modifierItem.attributes.quantity
                }
            }
            // A shortfall shows the minimum message for the first failing group only and then
            // stops the loop.
            if (selectedCount < modifierGroup.attributes.minimum) {
                val message = app.cart.AppPrefs.instance.translateOrDefault("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)")
                    .replace("(x)", modifierGroup.attributes.minimum.toString())
                    .replace("(y)", modifierGroup.attributes.name)
                (owner.view as MenuItemView).showMessage(message)
                minimumFailed = true
                break
            }
        }

        // Once every check passes, the notes take the current search text and the add runs as a
        // new mode-0 worker on its own thread, off the calling thread.
        if (!minimumFailed && !owner.hasUnmetMinimums()) {
            owner.selectedItem.attributes.setNotes(owner.currentSearch)
            val executor = Executors.newSingleThreadExecutor() as ExecutorService
            executor.execute(CartAddWorker(owner, 0))
            executor.shutdown()
        }
    }
}
