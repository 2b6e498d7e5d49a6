/*
 * Takes a cart-pricing response and brings the local cart and the screen in line with it. The
 * steps run in order: reprice menuItems from the "items" array, record the promotion line, store
 * any loyalty amount, and show VAT, subtotal and totals parsed through OrderData. After that, an
 * "error" key clears all coupon and campaign state and shows a dialog; otherwise the coupon is
 * recorded and its promotion item is shown, fetched or added. The last step either requests upsell
 * items or tells the view the cart was updated. State is shared through presenter fields and the
 * AppPrefs singleton.
 */
package app.adapters2

import app.analytics2.ApiClient
import app.api.MenuItemApi as SubscribedApiService
import app.adapters2.MenuResponseCallback as UpsellItemsCallback
import app.adapters2.CouponCallback as CartItemCallback
import app.cart.AppPrefs
import app.cart.MenuHelper
import app.cart.listeners.ShowDialogFunction
import app.common.FeatureFlags
import app.config.ApiConfig
import app.json.GsonProvider
import app.tracking.DateFormatter
import app.util.CommonUtils

import android.content.SharedPreferences

import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderData
import com.ixravel.util.handler.ErrorHandler

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashSet

import org.json.JSONArray
import org.json.JSONObject

/**
 * menuItems is changed in place. applyPromo marks an apply request, which stores couponCode on
 * success and reloads the cart on error. promoCode is only passed to the view, and checkUpsell
 * picks the last step.
 */
class CartUpdateHandler(
    val presenter: CartPresenter,
    val menuItems: ArrayList<MenuItem>,
    val concept: Concept,
    val applyPromo: Boolean,
    val couponCode: String,
    val promoCode: String,
    val checkUpsell: Boolean
) :
    io.reactivex.functions.Consumer<Any> {
    /**
     * Any exception, including a failed cast to JSONObject, is caught at the bottom, printed, and
     * the loading state (and its dialog) is cleared. Steps after the failing one do not run.
     */
    override fun accept(t: Any) {
        try {
            val p0 = t as JSONObject

            // items is the same list object as menuItems, so the caller sees every change.
            val items: ArrayList<MenuItem> = menuItems
            val itemsArr: JSONArray = p0.getJSONArray("items")
            var reloadList = false
            // These are reset once per response. After the loop they hold the last promotion
            // line's price and quantity, or 0 if the response has no promotion line or the cart
            // list is empty.
            presenter.unitDiscount = 0.0
            presenter.unitCount = 0
            // Each response line is compared with every cart item, and non-promotion lines are
            // matched by id.
            for (i in 0 until itemsArr.length()) {
                val item: JSONObject = itemsArr.getJSONObject(i)
                val mItem: MenuItem = GsonProvider.getGson().fromJson(item.toString(), MenuItem::class.java)

                items.forEach {
                    if (mItem.isPromotion) {
                        presenter.unitDiscount = mItem.price
                        presenter.unitCount = mItem.quantity
                    }
                    if (!mItem.isPromotion && it.id.equals(mItem.id)) {

                        // When item totals are enabled, a total that differs from the price or
                        // from the local calculateItemPrice result is copied as the total alone.
                        // For example, price 10.0 and total 20.0 set the cart item's total to 20.0
                        // and leave its price as is. In other cases the price goes into both price
                        // fields.
                        if (FeatureFlags.useItemTotals() && (mItem.total != mItem.price || presenter.calculateItemPrice(
                                items[items.indexOf(
                                    it
                                )], -1
                            ) != mItem.total)
                        ) {
                            items[items.indexOf(it)].total = mItem.total
                        } else {
                            it.price = mItem.price
                            it.attributes.price = mItem.price
                        }
                        // Any id match sets the flag, even if the values did not change.
                        reloadList = true
                    }
                }
            }

            if (reloadList) {
                // the updated items are handled off the main thread
                Completable.fromAction(CartView(items, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()

                // The adapters are notified right away on the calling thread, without waiting for
                // the Completable.
                presenter.view.itemAdapter!!.notifyDataSetChanged()
                presenter.view.rewardAdapter!!.notifyDataSetChanged()
            }

            var bal = 0.0
            // The amount is written as a float with apply(), so the disk write is asynchronous.
            // Without it, bal stays 0.0 for updateTotals.
            if (p0.has("loyalty")) {
                val mukafaatObject = p0.getJSONObject("loyalty")
                if (mukafaatObject.has("amount")) {
                    bal = mukafaatObject.getDouble("amount")
                    var prefs = AppPrefs.getInstance().prefs as SharedPreferences
                    var mEditor = prefs.edit()
                    mEditor.putFloat("MukafaaTransactionAmount", bal.toFloat())
                    mEditor.apply()
                }
            }

            // The vatType check ignores case, and a null vatType counts as not inclusive.
            val isInclusive: Boolean =
                (concept.vatType != null && concept.vatType.equals("inclusive", true))

            var isError: Boolean = false
            // An "error" key that holds JSON null counts as no error.
            if (p0.has("error") && !p0.isNull("error")) {
                isError = true
            }

            // isLogged is passed to both showSubtotal and updateTotals.
            val isLogged: Boolean = !isError && (applyPromo || AppPrefs.getInstance()
                .hasCouponOrCampaign())

            val response: OrderData = OrderData.parse(p0)
            presenter.view.showVat(
                isInclusive,
                CommonUtils.formatCurrencySimple(response.vatAmount, true)
            )

            // The subtotal is shown only when there is a discount, as subtotal plus delivery
            // charge. For example, 50.0 and 5.0 show 55.0.
            if (response.discount > 0) {
                presenter.view.showSubtotal(response.subtotal + response.deliverCharge, isLogged)
            }

            presenter.updateTotals(isLogged, response, bal)

            // The error clears coupon fields, campaigns, the fenvaFen snapshot and the four
            // campaign fields, and removes the loyalty transaction. A String error is shown as is;
            // any other value goes through ErrorHandler with the translated fallback.
            if (isError) {
                AppPrefs.getInstance().couponCode = null
                AppPrefs.getInstance().couponName = null
                AppPrefs.getInstance().couponMenuItem = null
                AppPrefs.getInstance().couponToAdd = null
                presenter.view.clearCouponFields()
                presenter.campaigns.clear()
                AppPrefs.getInstance().fenvaFen = ""
                AppPrefs.getInstance().campaignPromo = null
                AppPrefs.getInstance().campaignPromotion = null
                AppPrefs.getInstance().campaignPromotionMenuItem = null
                AppPrefs.getInstance().campaignToAdd = null
                presenter.view.showCampaign(null)

                presenter.removeLoyaltyTransaction()

                var msg: String = ""
                var error = p0.get("error")
                if (error is String) msg = error
                else
                    msg = ErrorHandler.getErrorMessage(
                        error,
                        AppPrefs.getInstance().translate("an_error_occurred"),
                        null
                    )

                // Checkout is re-enabled only while cartCount is above zero. The dialog appears
                // only when the activity is a BaseActivity.
                presenter.view.isLoading = false
                presenter.view.binding.layout.checkoutButton.isEnabled =
                    presenter.view.cartPresenter.cartCount > 0

                presenter.view.activity?.let {
                    (it as? BaseActivity)?.let { baseActivity ->
                        ShowDialogFunction(0, msg, presenter.view)(baseActivity)
                    }
                }

                // After a failed apply the cart is reloaded. The return then skips the upsell step
                // and onCartUpdated.
                if (applyPromo) {
                    presenter.loadCart(null, "", false, false)
                }
                return
            } else {
                if (applyPromo) {
                    AppPrefs.getInstance().couponCode = couponCode
                }

                // This passes when promotionName is non-null and either a coupon code is stored or
                // the name is not empty. For example, a null couponCode with promotionName ""
                // fails and clears the coupon.
                if ((AppPrefs.getInstance().couponCode != null && response.promotionName != null) || response.promotionName != null && !response.promotionName.isEmpty()) {

                    if (applyPromo) {
                        var isMatch =
                            HashSet(listOf<String>()).contains(FeatureFlags.currentFlavor())
                        if (isMatch) {
                            val tracker = DateFormatter.tracker
                            if (tracker != null && !tracker.isDisabled())
                                tracker.trackEvent(null, "apply_promo")
                        }
                    }

                    AppPrefs.getInstance().couponName = response.promotionName

                    var promotionItemFound = false
                    // Only the first promotion line is used. A cached couponMenuItem is re-shown
                    // when this is not an apply request; otherwise the item is fetched by id with
                    // its quantity and price. With no promotion line, addPromotionItem is called.
                    for (i in 0 until itemsArr.length()) {
                        var item = itemsArr.getJSONObject(i)
                        var mItem: MenuItem =
                            GsonProvider.getGson().fromJson(item.toString(), MenuItem::class.java)
                        if (mItem.isPromotion) {
                            if (!applyPromo && AppPrefs.getInstance().couponMenuItem != null) {
                                val couponName = AppPrefs.getInstance().couponName
                                if (couponName != null) {
                                    presenter.view.applyPromoCode(
                                        promoCode,
                                        couponName
                                    )
                                    presenter.view.showCouponMenuItem(
                                        AppPrefs.getInstance().couponMenuItem
                                    )
                                }
                            } else {
                                ApiClient.getInstance().getMenuItem(
                                    mItem.id,
                                    CartItemCallback(
                                        presenter,
                                        mItem.quantity,
                                        mItem.price,
                                        null,
                                        null
                                    )
                                )
                            }
                            promotionItemFound = true
                            break
                        }
                    }
                    if (!promotionItemFound) {
                        presenter.addPromotionItem()
                    }
                } else {
                    // Only the code and name are cleared here; couponMenuItem and couponToAdd keep
                    // their values.
                    AppPrefs.getInstance().couponCode = null
                    AppPrefs.getInstance().couponName = null
                }
            }

            // The upsell request is the same one CartResponseCallback sends after loading
            // addresses.
            if (checkUpsell) {
                var preferences: SharedPreferences = AppPrefs.getInstance().prefs as SharedPreferences
                if (preferences.getBoolean("Upsell", true)) {
                    var upsellSku: String = MenuHelper.getMenuId()
                    val apiClient = ApiClient.getInstance()
                    var upsellItemsCallback: UpsellItemsCallback = UpsellItemsCallback(presenter, 0)
                    apiClient.execute(
                        (apiClient.service as SubscribedApiService)
                            .getUpsellItems(ApiConfig.current.getValue(), upsellSku), upsellItemsCallback
                    )
                } else
                    presenter.loadRewards(false)
            } else {
                presenter.view.onCartUpdated()
            }
        } catch (ex: java.lang.Exception) {
            // A failure at any step dismisses the dialogs and clears loading, so the checkout
            // button state is restored.
            ex.printStackTrace()
            (presenter.view.activity as? BaseActivity)?.dismissDialogs()
            presenter.view.isLoading = false
            presenter.view.binding.layout.checkoutButton.isEnabled =
                presenter.view.cartPresenter.cartCount > 0
        }
    }
}
