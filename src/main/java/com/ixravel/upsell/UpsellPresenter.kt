package com.ixravel.upsell

import app.cart.AppPrefs
import app.menu.MenuPresenter
import com.ixravel.solosdk.api.models.objects.MenuItem
import upsellcontract.UpsellView

/**
 * The upsell step: the items offered with the order, which of them the customer takes (a quantity
 * above 0, kept in AppPrefs' upsell items), their prices with the modifiers chosen, and the total.
 */
class UpsellPresenter(@JvmField val view: Any) {
    /** The offered items, as the list shows them. */
    @JvmField
    var items = ArrayList<MenuItem>()

    val currentUpsells: ArrayList<MenuItem>
        get() = items

    var isEdit = false
    var itemId: String? = null
    var categoryId: String? = null

    private val pricing = MenuPresenter(view)

    /** Whether the offered items are all still to be taken (none is): the fragment's button says SKIP. */
    fun hasProductsToUpsell(): Boolean = items.none { it.attributes.quantity > 0 }

    /** The skip button shows while nothing is taken. */
    fun shouldShowSkip(): Boolean = hasProductsToUpsell()

    /** An item's price with the modifiers chosen for it. */
    fun calculateFinalPrice(item: MenuItem): Double = pricing.calculatePrice(item, -1)

    fun total(): Double = items.sumOf { calculateFinalPrice(it) * it.attributes.quantity }

    /** Takes one of the item at the position. */
    fun addItem(position: Int, notify: Boolean) {
        val item = items.getOrNull(position) ?: return
        item.attributes.quantity = 1
        item.attributes.finalPrice = calculateFinalPrice(item)
        val taken = taken()
        taken.removeAll { it.id == item.id }
        taken.add(item)
        AppPrefs.getInstance().setUpsellMenuItems(taken)
        if (notify) showTotal()
    }

    /** One more of the item at the position (the first one takes it). */
    fun increaseItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (item.attributes.quantity == 0) {
            addItem(position, true)
            return
        }
        item.attributes.quantity = item.attributes.quantity + 1
        val taken = taken()
        taken.removeAll { it.id == item.id }
        taken.add(item)
        AppPrefs.getInstance().setUpsellMenuItems(taken)
        showTotal()
    }

    /** One fewer of the item at the position; the last one leaves it. */
    fun decreaseItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (item.attributes.quantity <= 1) {
            removeItem(position)
            return
        }
        item.attributes.quantity = item.attributes.quantity - 1
        val taken = taken()
        taken.removeAll { it.id == item.id }
        taken.add(item)
        AppPrefs.getInstance().setUpsellMenuItems(taken)
        showTotal()
    }

    /** Leaves the item at the position. */
    fun removeItem(position: Int) {
        val item = items.getOrNull(position) ?: return
        item.attributes.quantity = 0
        clearItemsFor(item.id)
        showTotal()
    }

    /** Drops every taken entry of the item with the id. */
    fun clearItemsFor(id: String?) {
        val taken = taken()
        taken.removeAll { it.id == id }
        AppPrefs.getInstance().setUpsellMenuItems(taken)
    }

    /**
     * Puts the taken items into the cart (each merged with an equal line already there), empties the
     * taken list and tells the view that the step is done, so that it moves on to payment.
     */
    fun proceed() {
        val prefs = AppPrefs.getInstance()
        for (item in taken()) {
            if (item.attributes.quantity > 0) {
                app.cart.CartAddTask(prefs, item, 0).run()
            }
        }
        prefs.setUpsellMenuItems(ArrayList<MenuItem>())
        val upsellView = view as UpsellView
        upsellView.logAddToCart()
        upsellView.onUpsellDone(true)
        upsellView.onDialogResult(true)
    }

    private fun taken(): ArrayList<MenuItem> {
        @Suppress("UNCHECKED_CAST")
        return ArrayList((AppPrefs.getInstance().upsellMenuItems as List<MenuItem>?) ?: emptyList())
    }

    private fun showTotal() {
        val upsellView = view as UpsellView
        upsellView.showTotal(total())
        upsellView.setTotal(total())
        // The rows and the skip / add-and-continue button follow the choices.
        upsellView.showUpsellItems(items)
    }
}
