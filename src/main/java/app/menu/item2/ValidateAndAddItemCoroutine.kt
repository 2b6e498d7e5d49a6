/*
 * Checks the selections on `viewModel.currentItem` against each modifier group's minimum and stops
 * at the first group that falls short, showing a message. If all pass and `addAction` does not
 * take over, the item's notes are cleared. In normal mode the cart line at `position` is then
 * updated on `CartStore.scope`. In promotion mode the item is stored against the pending or active
 * coupon or campaign in `AppPrefs`, and an activity runnable is posted.
 */
package app.menu.item2

import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.UpdateCartItemCoroutine
import kotlinx.coroutines.launch
import app.order.ui.DeferredAction
import ui.ViewUtils

// Checks the modifier group minimums, then updates the cart item or keeps it for the pending promotion.
class ValidateAndAddItemCoroutine(
    private val viewModel: ComboMealController,
    private val forPromotion: Boolean,
    private val position: Int,
) {
    fun run() {
        var shouldReturn = false
        val filterNextRefresh = viewModel.activity
        for (modifierGroup in viewModel.currentItem!!.modifierGroups) {
            // Only selected modifiers count, and each is added through `ViewUtils.addQuantity`.
            var quantity = 0
            for (modifierItem in modifierGroup.modifierItems) {
                if (modifierItem.attributes.isSelected) {
                    quantity = ViewUtils.addQuantity(modifierItem, quantity)
                }
            }
            // With minimum 2 and group name "Sauces", the message reads "Minimum number of extras
            // 2 not reached for Sauces".
            if (quantity < modifierGroup.attributes.minimum) {
                val message = ViewUtils.getTranslation(
                    "modifier_minimum_limit",
                    "Minimum number of extras (x) not reached for (y)",
                    "getTranslations(...)",
                )
                    .replace("(x)", modifierGroup.attributes.minimum.toString())
                    .replace("(y)", modifierGroup.attributes.name)

                filterNextRefresh.showMessage(message)
                shouldReturn = true
                break
            }
        }
        // `addAction` is only evaluated when validation passed; a true result also ends the run.
        if (shouldReturn || ComboMealController.addAction(viewModel)) return

        viewModel.currentItem!!.attributes.notes = ""

        if (!forPromotion) {
            CartStore.scope.launch { UpdateCartItemCoroutine(
                position,
                viewModel.currentItem!!,
                DeferredAction(viewModel, 4),
            ).invoke() }
        } else {
            val appPrefs = AppPrefs.getInstance()
            // Pending coupon first, then pending campaign: each is moved into the active fields
            // and cleared. Otherwise an active coupon or campaign that already has an item gets it
            // replaced. If none applies, nothing is stored, but the runnable still posts.
            if (appPrefs.couponToAdd != null) {
                val (couponCode, couponName) = appPrefs.couponToAdd!!
                appPrefs.couponCode = couponCode
                appPrefs.couponName = couponName
                appPrefs.couponMenuItem = viewModel.currentItem
                appPrefs.couponToAdd = null
            } else if (appPrefs.campaignToAdd != null) {
                val (campaign, promotion) = appPrefs.campaignToAdd!!
                appPrefs.campaignPromo = campaign
                appPrefs.campaignPromotion = promotion
                appPrefs.campaignPromotionMenuItem = viewModel.currentItem
                appPrefs.campaignToAdd = null
            } else if (appPrefs.couponCode != null && appPrefs.couponMenuItem != null) {
                appPrefs.couponMenuItem = viewModel.currentItem
            } else if (appPrefs.campaignPromo != null && appPrefs.campaignPromotionMenuItem != null) {
                appPrefs.campaignPromotionMenuItem = viewModel.currentItem
            }

            viewModel.activity.runOnUiThread(ActivityRunnable(viewModel.activity, 0))
        }
    }
}
