/*
 * Runs the confirm step for the presenter's selected item. It first checks every modifier group's
 * selected quantity against that group's minimum, and only when all checks pass does it store the
 * current search text as the item's notes. Outside the promotion flow it then launches an update
 * of the cart entry at index and returns. In the promotion flow it moves any pending coupon or
 * campaign into the applied promotion fields of AppPrefs, binds them to the selected item, and
 * then shows the empty state.
 */
package app.menu

import menu.CartPresenter2
import app.cart.CartStore
import app.cart.UpdateCartItemCoroutine
import coroutines.CoroutineLauncher

class CartAddTask(private val presenter: CartPresenter2, private val isPromotionFlow: Boolean, private val index: Int) : Runnable {

    override fun run() {
        // Validate modifier minimums
        var shouldBreak = false
        val view = presenter.view
        var breakOuter = false

        for (modifierGroup in presenter.selectedItem.modifierGroups) {
            var selectedCount = 0
            for (modifierItem in modifierGroup.modifierItems) {
                if (modifierItem.attributes.isSelected) {
                    selectedCount += modifierItem.attributes.quantity
                }
            }
            // Quantities are summed rather than items counted. With minimum 2, one selected item
            // of quantity 2 passes, while one of quantity 1 fails and the message reads with (x)
            // as 2.
            if (selectedCount < modifierGroup.attributes.minimum) {
                val message = app.cart.AppPrefs.instance.translateOrDefault("modifier_minimum_limit", "Minimum number of extras (x) not reached for (y)")
                    .replace("(x)", modifierGroup.attributes.minimum.toString())
                    .replace("(y)", modifierGroup.attributes.name)
                (view as MenuItemView).showMessage(message)
                breakOuter = true
                break
            }
        }

        // The presenter's own check runs only if the loop found no shortfall. Either failure skips
        // everything below, so the notes and the cart stay untouched.
        if (breakOuter || presenter.hasUnmetMinimums()) {
            shouldBreak = true
        }

        if (!shouldBreak) {
            presenter.selectedItem.attributes.setNotes(presenter.currentSearch)

            if (!isPromotionFlow) {
                val item = presenter.selectedItem
                val updateCallback = AddCartCallback(presenter, 10)
                CoroutineLauncher.launch(CartStore.scope, null, null, UpdateCartItemCoroutine(index, item, updateCallback, null), 3)
                return
            } else if (app.cart.AppPrefs.instance.couponToAdd != null) {
                val couponToAdd = app.cart.AppPrefs.instance.couponToAdd!!
                app.cart.AppPrefs.instance.couponCode = couponToAdd.couponCode
                app.cart.AppPrefs.instance.couponName = couponToAdd.couponName
                app.cart.AppPrefs.instance.couponMenuItem = presenter.selectedItem
                app.cart.AppPrefs.instance.couponToAdd = null
            } else if (app.cart.AppPrefs.instance.campaignToAdd != null) {
                val campaignToAdd = app.cart.AppPrefs.instance.campaignToAdd!!
                app.cart.AppPrefs.instance.campaignPromo = campaignToAdd.campaign
                app.cart.AppPrefs.instance.campaignPromotion = campaignToAdd.promotion
                app.cart.AppPrefs.instance.campaignPromotionMenuItem = presenter.selectedItem
                app.cart.AppPrefs.instance.campaignToAdd = null
            } else if (app.cart.AppPrefs.instance.couponCode != null && app.cart.AppPrefs.instance.couponMenuItem != null) {
                app.cart.AppPrefs.instance.couponMenuItem = presenter.selectedItem
            } else if (app.cart.AppPrefs.instance.campaignPromo != null && app.cart.AppPrefs.instance.campaignPromotionMenuItem != null) {
                app.cart.AppPrefs.instance.campaignPromotionMenuItem = presenter.selectedItem
            }

            (view as MenuItemView).showEmptyState()
        }
    }
}
