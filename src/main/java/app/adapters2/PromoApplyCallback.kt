/*
 * Handles the server's reply to a cart promo request as an RxJava consumer. The reply is parsed as
 * JSON. An "error" key wipes the campaign preferences, clears the cart and shows a dialog. When
 * applyPromo is false, only VAT, discount, totals and the campaign are redrawn. Otherwise the
 * campaign is saved to AppPrefs, or everything is reset if the cart store is empty. Promotion
 * items in the reply each start a CouponCallback request and set presenter.unitDiscount and
 * unitCount; without one the totals are shown at once, and with one the parsed OrderData is stored
 * on presenter.orderData.
 */
package app.adapters2

import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.listeners.ShowDialogFunction
import app.analytics2.ApiClient
import app.config.FeatureFlags
import app.databinding.CartLayoutBinding
import app.json.GsonProvider
import app.tracking.DateFormatter as Tracking
import app.adapters2.MenuItemListToken as MenuItemListType
import app.util.CommonUtils
import io.reactivex.rxjava3.functions.Consumer as b_2
import android.content.SharedPreferences
import android.text.SpannedString
import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes
import com.ixravel.solosdk.api.models.objects.OrderData
import com.ixravel.util.handler.ErrorHandler
import com.ixravel.cart.views.CartFragment
import java.util.Collections
import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject

class PromoApplyCallback(val presenter: CartPresenter, val applyPromo: Boolean, val campaign: Campaign, val concept: Concept) : b_2<Any> {
    override fun accept(data: Any) {
        val presenter = this.presenter
        val applyPromo = this.applyPromo
        val campaign = this.campaign
        val concept: Concept = this.concept
        val cartFragment: CartFragment = presenter.cartView
        try {
            val jSONObject = JSONObject(data.toString())
            // A JSON null under "error" counts as no error, so the reply goes on to the success
            // paths.
            if (jSONObject.has("error") && !jSONObject.isNull("error")) {
                // This reset (presenter.ts, FenvaFen, every campaign preference, the shown
                // campaign and the cart) is repeated for an empty cart further down.
                presenter.ts.clear()
                AppPrefs.initialize().setFenvaFen("")
                AppPrefs.initialize().setCampaignPromo(null)
                AppPrefs.initialize().setCampaignPromotion(null)
                AppPrefs.initialize().setCampaignPromotionMenuItem(null)
                AppPrefs.initialize().setCampaignToAdd(null)
                cartFragment.showCampaign(null)
                presenter.clearCart()
                val error = jSONObject.get("error")
                // A plain string error is shown as is; any other shape goes to ErrorHandler with
                // the translated "an_error_occurred" text as the fallback.
                val string: String = if (error is String) {
                    error
                } else {
                    ErrorHandler.getErrorMessage(error, AppPrefs.initialize().translate("an_error_occurred"), null)
                }
                cartFragment.isLoading = false
                val checkoutButton: View = (cartFragment.binding.layout as CartLayoutBinding).checkoutButton
                // The checkout button is enabled only if items are left after clearCart; a count
                // of 0 disables it.
                checkoutButton.isEnabled = cartFragment.cartPresenter.getCartCount() > 0
                val activity = cartFragment.activity
                // The dialog appears only when the fragment is attached to a BaseActivity;
                // otherwise the error is dropped without a message.
                if (activity != null) {
                    val baseActivity = activity as? BaseActivity
                    val showDialog = ShowDialogFunction(0, string, cartFragment)
                    if (baseActivity != null) {
                        showDialog.invoke(baseActivity)
                    }
                }
                return
            }

            // This refresh path redraws prices but leaves the stored campaign preferences
            // untouched.
            if (!applyPromo) {
                val orderData = OrderData.parse(JSONObject(data.toString()))
                // A negative total is clamped to zero, so -2.5 is shown as 0.0.
                if (orderData.total < 0.0) {
                    orderData.total = 0.0
                }
                val inclusive = concept.vatType.equals("inclusive", ignoreCase = true)
                val vat: SpannedString = CommonUtils.formatCurrencySimple(orderData.vatAmount, true)
                orderData.vatAmount
                cartFragment.showVat(inclusive, vat)
                if (orderData.discount > 0.0) {
                    // The discount row gets subtotal plus delivery charge, so a subtotal of 40
                    // with delivery of 5 passes 45.
                    cartFragment.showDiscount(orderData.subtotal + orderData.deliverCharge, true)
                }
                presenter.updateTotals(true, orderData, 0.0)
                cartFragment.showCampaign(campaign)
                return
            }

            if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrentCode())) {
                val analyticsTracker = Tracking.tracker
                if (analyticsTracker != null && !analyticsTracker.isActive()) {
                    analyticsTracker.logEvent(null, "apply_promo")
                }
            }
            // The campaign is saved before the cart quantity is checked, so an empty cart wipes
            // these values again a few lines below.
            AppPrefs.initialize().setCampaignPromo(campaign)
            AppPrefs.initialize().setCampaignPromotion(campaign.promotion)
            AppPrefs.initialize().setCampaignPromotionMenuItem(null)
            AppPrefs.initialize().setCampaignToAdd(null)
            val orderData = OrderData.parse(JSONObject(data.toString()))
            if (orderData.total < 0.0) {
                orderData.total = 0.0
            }
            val prefs: SharedPreferences = CartStore.prefs
            // A quantity of zero or less leaves nothing to discount, so the promo is undone and
            // the cart is cleared.
            val onlyWithinLockedRange = CartStore.getCartQuantity() <= 0
            if (onlyWithinLockedRange) {
                presenter.ts.clear()
                AppPrefs.initialize().setFenvaFen("")
                AppPrefs.initialize().setCampaignPromo(null)
                AppPrefs.initialize().setCampaignPromotion(null)
                AppPrefs.initialize().setCampaignPromotionMenuItem(null)
                AppPrefs.initialize().setCampaignToAdd(null)
                cartFragment.showCampaign(null)
                presenter.clearCart()
                return
            }

            // Set once a promotion item is found, even if requesting its details fails afterwards.
            var hasPromotion = false
            try {
                // A null "items" field becomes an empty string. Any failure in parsing or in the
                // loop is printed and skipped, and hasPromotion keeps whatever it held so far.
                val itemsJson = if (!jSONObject.isNull("items")) jSONObject.optString("items") else ""
                val itemsList: List<MenuItem> = GsonProvider.getGson().fromJson(itemsJson, MenuItemListType().type)
                val size: Int = itemsList.size
                // These are reset for each reply; with several promotion items, the last one's
                // price and quantity remain.
                presenter.unitDiscount = 0.0
                presenter.unitCount = 0
                for (i in 0 until size) {
                    if (itemsList[i].getIsPromotion()) {
                        hasPromotion = true
                        val item: MenuItem = itemsList[i]
                        presenter.unitDiscount = item.price
                        presenter.unitCount = item.quantity
                        val menuItemAttributes = MenuItemAttributes()
                        if (campaign.promotion != null) {
                            // The price comes from the campaign's promotion when one exists;
                            // otherwise it keeps the MenuItemAttributes default.
                            menuItemAttributes.price = campaign.promotion.attributes.itemPrice
                        }
                        // A positive itemQuantity is used as given; a missing promotion or a
                        // quantity of 0 falls back to 1.
                        if (campaign.promotion != null && campaign.promotion.attributes.itemQuantity > 0) {
                            menuItemAttributes.quantity = campaign.promotion.attributes.itemQuantity
                        } else {
                            menuItemAttributes.quantity = 1
                        }
                        val id = item.id
                        val quantity = menuItemAttributes.quantity
                        val price = menuItemAttributes.price
                        // One asynchronous menu-item request is sent per promotion item, carrying
                        // the quantity, price and campaign computed above.
                        ApiClient.getInstance().getMenuItem(id, CouponCallback(presenter, quantity, price, menuItemAttributes, campaign))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val inclusive = concept.vatType.equals("inclusive", ignoreCase = true)
            val vat: SpannedString = CommonUtils.formatCurrencySimple(orderData.vatAmount, true)
            orderData.vatAmount
            cartFragment.showVat(inclusive, vat)
            if (orderData.discount > 0.0) {
                cartFragment.showDiscount(orderData.subtotal + orderData.deliverCharge, true)
            }
            // Without a promotion item the totals are drawn here at once, with 0.0 as the final
            // argument.
            if (!hasPromotion) {
                val view: CartFragment = presenter.cartView
                val subtotal = orderData.subtotal
                val discountDisplay = orderData.discountDisplay
                val total = orderData.total
                AppPrefs.initialize().getOrderType()
                orderData.deliverCharge
                view.showTotals(true, subtotal, discountDisplay, total, orderData.charges, 0.0)
                cartFragment.showCampaign(campaign)
                return
            }
            // With a promotion item, no totals are drawn here; the parsed order is only kept on
            // the presenter.
            presenter.orderData = orderData
        } catch (e22: JSONException) {
            // Only malformed JSON reaches the presenter's error handler; other exceptions outside
            // the inner try are not caught here.
            presenter.handleError(e22)
            return
        }
    }
}
