package app.adapters2

import app.analytics2.ApiClient
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.listeners.CartFragmentTask
import app.cart.listeners.CartQuantityClickListener
import app.solo.util.ResponseCallback
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderData
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.ServiceCharge
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import org.json.JSONObject

/**
 * The cart screen's presenter. It holds the cart's items and rewards (AppPrefs keeps them), has the
 * ordering API price the cart with its coupon or campaign (promotions/validation), and hands the
 * totals and charges to the screen. The rows, the lists' adapter and the unavailable-items dialog
 * hold it as a CartContract.
 */
class CartPresenter(@JvmField val view: CartFragment) : CartContract {
    @JvmField
    var items: MutableList<MenuItem?> = ArrayList()

    @JvmField
    var rewardItems: ArrayList<MenuItem> = ArrayList()

    /** Items of the cart that the store has switched off, by id. */
    @JvmField
    val disabledItems = HashMap<String, MenuItem>()

    /** Items of the cart that the chosen order type does not serve, by id. */
    @JvmField
    val unavailableItems = HashMap<String, MenuItem>()

    /** The cart items and rewards that the unavailable-items dialog takes out of the cart, by id. */
    @JvmField
    val pendingItems = HashMap<String, MenuItem>()

    @JvmField
    val pendingRewards = HashMap<String, MenuItem>()

    var orderSource: String? = null

    /** The last priced total (after discount, charges and VAT); the items' sum until one comes. */
    var cartTotal = 0.0
    var discount = 0.0
    var charges = ArrayList<ServiceCharge>()

    /** The pricings sent so far: a reply overtaken by a later pricing's is out of date. */
    private var pricings = 0

    /** The campaigns (digital coupons) the cart may take, as the campaign list last loaded them. */
    @JvmField
    var campaigns: ArrayList<Campaign> = ArrayList()

    /** The campaigns under the name the promo reply clears them by. */
    val ts: ArrayList<Campaign>
        get() = campaigns

    /** The price and quantity of the last quote's promotion line (0 without one). */
    @JvmField
    var unitDiscount = 0.0

    @JvmField
    var unitCount = 0

    /** A campaign's quote that waits for its promotion item before its totals are shown. */
    @JvmField
    var orderData: OrderData? = null

    val cartView: CartFragment
        get() = view

    val cartItems: List<MenuItem?>
        get() = items

    val menuItemsList: List<MenuItem>
        get() = items.filterNotNull()

    val itemCount: Int
        get() = items.size + rewardItems.size

    val cartCount: Int
        get() = CartStore.countQuantity(menuItemsList)

    @JvmName("cartCountOf")
    fun getCartCount(): Int = cartCount

    /** The cart as loaded from the device: shown, then priced. */
    fun setMenuItems(menuItems: ArrayList<MenuItem>) {
        items = ArrayList(menuItems)
        rewardItems = AppPrefs.getInstance().rewardMenuItems
        cartTotal = calculateSubtotal()
        view.updateCartContents(ArrayList(menuItemsList), rewardItems, true, false)
    }

    /**
     * The unit price of an item with its chosen size (whose price is the item's), modifiers and
     * ingredients, times quantity when it is not -1.
     */
    fun calculateItemPrice(item: MenuItem, quantity: Int): Double {
        val priceKey = AppPrefs.getStoreId()
        var unit = if (item.total != 0.0) item.total else item.getPrice(priceKey)
        if (item.total == 0.0) {
            item.sizes.modifierItems.firstOrNull { it.attributes.isSelected }?.let { unit = it.attributes.getPrice(priceKey) }
            for (group in item.modifierGroups) {
                for (modifier in group.modifierItems) {
                    if (modifier.attributes.isSelected) {
                        unit += modifier.attributes.getPrice(priceKey) * modifier.attributes.quantity
                    }
                }
            }
            for (ingredient in item.ingredients) {
                if (ingredient.attributes.isSelected) unit += ingredient.attributes.price
            }
            for (part in comboParts(item)) unit += part.price
        }
        return if (quantity == -1) unit else unit * quantity
    }

    fun getItemPrice(item: MenuItem, quantity: Int): Double = calculateItemPrice(item, quantity)

    fun calculateSubtotal(): Double {
        var total = 0.0
        for (item in menuItemsList) total += calculateItemPrice(item, item.attributes.quantity)
        return total
    }

    /**
     * Prices the cart. With apply, code is the coupon the customer typed: it is kept when the API
     * takes it, and its error shown when not. Otherwise the stored coupon (or the campaign) is
     * priced again, and a coupon the API no longer takes is dropped. At checkout the quote's
     * handlers go on to the upsell items (and then to the upsell step or to payment).
     */
    fun changeCoupon(campaign: Campaign?, code: String, apply: Boolean, keepDialogs: Boolean, checkout: Boolean = false) {
        val prefs = AppPrefs.getInstance()
        val coupon = if (apply) code else prefs.couponCode ?: ""
        val activeCampaign = campaign ?: prefs.campaign
        val pricing = ++pricings
        if (menuItemsList.isEmpty()) {
            cartTotal = 0.0
            discount = 0.0
            if (apply) view.showCouponError(prefs.translateOrDefault("cart_empty", "Your cart is empty"))
            dismissLoading(keepDialogs)
            return
        }
        val concept = prefs.concept ?: Concept()
        Observable.create<Any> { emitter ->
            // The quote goes to the cart's reply handlers; a typed coupon that is refused is shown at its field.
            val reply = CartRequestCallback(this, emitter, checkout, false)
            ApiClient.getInstance().checkCampaign(cartBody(coupon, activeCampaign), object : ResponseCallback {
                override fun onSuccess(response: Any?) {
                    // An older reply that lands after a newer one would put its total back; a typed coupon's reply still counts.
                    if (pricing != pricings && !apply) return
                    reply.onSuccess(response)
                }

                override fun onError(error: Any?) {
                    if (pricing != pricings && !apply) return
                    if (apply) {
                        // The last quote's totals stay.
                        view.showCouponError(errorMessage(error))
                        refreshCharges()
                        dismissLoading(keepDialogs)
                        return
                    }
                    if (coupon.isNotEmpty()) {
                        // The stored coupon no longer applies: the cart is priced without it.
                        prefs.couponCode = null
                        view.resetCouponUi()
                    }
                    reply.onError(error)
                }
            })
        }.subscribe { quote ->
            CartUpdateHandler(this, ArrayList(menuItemsList), concept, apply, coupon, coupon, checkout).accept(quote)
            dismissLoading(keepDialogs)
        }
    }

    /** The quote's totals are kept, its delivery charge and VAT listed as charges, and shown with its discount and loyalty amount. */
    fun updateTotals(isLogged: Boolean, response: OrderData, loyaltyAmount: Double) {
        discount = response.discount
        charges = ArrayList(response.charges)
        addCharge("delivery_charge", "Delivery charge", response.deliverCharge)
        addCharge("vat", "VAT", response.vatAmount)
        view.showTotals(isLogged, response.subtotal + response.deliverCharge, response.discountDisplay, response.total, charges, loyaltyAmount)
    }

    /** The quote priced the coupon without an item line of its own: the applied coupon is shown. */
    fun addPromotionItem() {
        val prefs = AppPrefs.getInstance()
        prefs.couponCode?.let { view.applyPromoCode(it, prefs.couponName) }
        prefs.couponMenuItem?.let { view.showCouponMenuItem(it) }
    }

    /**
     * Prices the cart with the campaign. The promo reply then stores the campaign (applyPromo) or
     * only shows its totals; a refused quote resets the totals and, when applying, says why.
     */
    fun quoteCampaign(applyPromo: Boolean, campaign: Campaign?) {
        if (campaign == null || menuItemsList.isEmpty()) return
        // The cart's earlier pricings are out of date once the campaign is priced.
        ++pricings
        val concept = AppPrefs.getInstance().concept ?: Concept()
        Observable.create<Any> { emitter ->
            ApiClient.getInstance().checkCampaign(cartBody("", campaign), CartRequestCallback(this, emitter, false, applyPromo))
        }.subscribe(PromoApplyCallback(this, applyPromo, campaign, concept))
    }

    /** Loads the campaigns the cart may take; fromUser when the customer asked for them. */
    fun loadCampaigns(fromUser: Boolean) {
        ApiClient.getInstance().loadCampaigns(CartResponseCallback(this, fromUser, 0))
    }

    /** A delivery order takes its address from the customer's saved ones; other orders go on to the rewards. */
    fun checkAddress() {
        if (AppPrefs.getInstance().orderType == OrderType.DELIVERY) {
            ApiClient.getInstance().getCustomerAddresses(ApiClient.CURRENT_CUSTOMER, CartResponseCallback(this, true, 2))
        } else {
            loadRewards(false)
        }
    }

    /**
     * The rewards the cart holds are shown again and the cart is updated; checkout then goes on to
     * the upsell step when there are upsell items, else to payment.
     */
    fun loadRewards(hasUpsell: Boolean) {
        rewardItems = AppPrefs.getInstance().rewardMenuItems
        view.rewardAdapter?.notifyDataSetChanged()
        view.onCartUpdated()
        view.activity?.runOnUiThread(CartFragmentTask(view, if (hasUpsell) 1 else 2))
    }

    /** The customer's points changed: the cart is priced again (its quote carries the loyalty amount). */
    fun fetchLoyaltyPoints(refresh: Boolean) {
        if (refresh) changeCoupon(null, "", false, false)
    }

    /** The cart notes as the notes list has them. */
    fun updateCartNotes(notes: ArrayList<*>) {
        for (note in notes) {
            val noted = note as? MenuItem ?: continue
            menuItemsList.firstOrNull { it.id == noted.id }?.attributes?.notes = noted.attributes.notes
        }
        saveItems()
    }

    fun handleError(error: Any?) {
        view.showError(AppPrefs.getInstance().translate("an_error_occurred"))
        dismissLoading(false)
    }

    fun loadCart(campaign: Campaign?, code: String, apply: Boolean, keepDialogs: Boolean) =
        changeCoupon(campaign, code, apply, keepDialogs)

    fun requestPriceQuote(keepDialogs: Boolean) = changeCoupon(null, "", false, keepDialogs)

    fun applyCampaign(keepDialogs: Boolean, campaign: Campaign?) = changeCoupon(campaign, "", false, keepDialogs)

    /** Applies the campaign at the position of the campaign list. */
    fun applyCampaign(position: Int) {
        campaigns.getOrNull(position)?.let { quoteCampaign(true, it) }
    }

    /** The coupon waiting from a link or the promotions screen is applied as if typed. */
    fun applyPendingCode() {
        val code = AppPrefs.getInstance().pendingCode
        if (code != null) changeCoupon(null, code, true, false)
    }

    fun removeCoupon() {
        AppPrefs.getInstance().couponCode = null
        AppPrefs.getInstance().couponName = null
        AppPrefs.getInstance().setCouponMenuItem(null)
        discount = 0.0
        cartTotal = calculateSubtotal()
        refreshCharges()
    }

    fun removeLoyaltyTransaction() {
        AppPrefs.getInstance().clearMukafaaTransaction()
    }

    /** The charges of the last pricing, with the total. */
    fun refreshCharges() {
        view.updateCharges(menuItemsList.isNotEmpty() || rewardItems.isNotEmpty(), cartTotal, 0.0, 0.0, charges, 0.0)
    }

    /** The selected store was changed or loaded again: shown, and the cart priced at it. */
    fun refreshStore() {
        AppPrefs.getInstance().store?.let { view.onStoreChanged(it) }
        changeCoupon(null, "", false, false)
    }

    fun loadStoreDates(keepDialogs: Boolean) {
        view.activity?.runOnUiThread { view.setupDatePicker() }
    }

    /** One more (increase) or one less of the row's item; the last one goes through removeItem. */
    fun changeQuantity(position: Int, increase: Boolean) {
        val item = items.getOrNull(position) ?: return
        if (!increase && item.attributes.quantity <= 1) {
            removeItem(position, false)
            return
        }
        item.attributes.quantity = item.attributes.quantity + if (increase) 1 else -1
        saveItems()
        view.notifyItemChangedAt(position)
        changeCoupon(null, "", false, true)
    }

    /** Without confirmed the customer is asked first (the dialog's yes calls back with true). */
    fun removeItem(position: Int, confirmed: Boolean) {
        if (position !in items.indices) return
        if (!confirmed) {
            askRemoval(position, 0)
            return
        }
        items.removeAt(position)
        saveItems()
        view.updateCartContents(ArrayList(menuItemsList), rewardItems, true, false)
    }

    fun removeReward(position: Int, confirmed: Boolean) {
        if (position !in rewardItems.indices) return
        if (!confirmed) {
            askRemoval(position, 1)
            return
        }
        rewardItems.removeAt(position)
        AppPrefs.getInstance().setRewardMenuItems(rewardItems)
        view.updateCartContents(ArrayList(menuItemsList), rewardItems, true, false)
    }

    fun clearCart() {
        items = ArrayList()
        rewardItems = ArrayList()
        AppPrefs.getInstance().clearCartItems()
        AppPrefs.getInstance().setRewardMenuItems(rewardItems)
        cartTotal = 0.0
        view.updateCartContents(ArrayList<MenuItem>(), rewardItems, true, false)
    }

    /**
     * Goes on to checkout from the cart screen: without an order type and its store, to the order
     * type screen, opened for the checkout (which goes on from there); with them, the cart is
     * priced with the upsell check.
     */
    fun checkout(info: Any?) {
        val prefs = AppPrefs.getInstance()
        if (prefs.orderType == OrderType.NONE || prefs.orderStore == null) {
            view.isRedirecting = true
            view.setSheetVisible(true)
            return
        }
        (view.activity as? BaseActivity)?.showLoadingDialog()
        changeCoupon(null, "", false, true, true)
    }

    /** A scheduled time must lie after now; it is then kept and shown. */
    fun validateSchedule(now: Calendar, pickup: Calendar, show: Boolean) {
        if (pickup.after(now)) {
            view.scheduleTime = pickup.time
            view.scheduledDate = pickup.time
            if (show) view.setScheduleLabels()
        } else if (show) {
            view.showMessage(AppPrefs.getInstance().translate("scheduled_order_minimum"))
        }
    }

    private fun askRemoval(position: Int, mode: Int) {
        val prefs = AppPrefs.getInstance()
        (view.activity as? BaseActivity)?.showDeleteAlertDialog(
            "", prefs.translate("prompt_remove_item"), prefs.translate("yes_caps"),
            CartQuantityClickListener(view, position, mode), prefs.translate("no_caps"), null,
        )
    }

    private fun saveItems() {
        AppPrefs.getInstance().setCartItems(ArrayList(menuItemsList))
        cartTotal = calculateSubtotal()
    }

    private fun addCharge(key: String, name: String, amount: Double) {
        if (amount > 0.0) charges.add(ServiceCharge(AppPrefs.getInstance().translateOrDefault(key, name), amount))
    }

    private fun dismissLoading(keepDialogs: Boolean) {
        if (!keepDialogs) (view.activity as? BaseActivity)?.dismissDialogs()
    }

    /** The cart as promotions/validation takes it: type, store, items with modifiers, coupon or campaign. */
    private fun cartBody(coupon: String, campaign: Campaign?): JsonObject {
        val prefs = AppPrefs.getInstance()
        val body = JsonObject()
        body.addProperty("type", apiOrderType(prefs.orderType))
        prefs.store?.let { body.addProperty("location", it.id) }
        body.add("items", itemLines(menuItemsList))
        if (coupon.isNotEmpty()) body.addProperty("coupon-code", coupon)
        if (campaign != null) body.addProperty("campaign-id", campaign.id)
        orderSource?.let { body.addProperty("source", it) }
        return body
    }

    private fun errorMessage(error: Any?): String {
        val json = error as? JSONObject
        val detail = json?.optJSONObject("error")?.optString("detail")
            ?: json?.optJSONArray("errors")?.optJSONObject(0)?.optString("detail")
        return if (detail.isNullOrEmpty()) {
            AppPrefs.getInstance().translateOrDefault("invalid_coupon", "This coupon is not valid")
        } else {
            detail
        }
    }

    companion object {
        /** The order type as the ordering API names it. */
        @JvmStatic
        fun apiOrderType(type: OrderType?): String = when (type) {
            OrderType.DELIVERY -> "deliver"
            OrderType.DINE_IN -> "eat-in"
            OrderType.ELVETRO, OrderType.ELVETRO_PICKUP -> "elvetro"
            else -> "pickup"
        }

        /** The cart's items as the ordering API takes them: id, quantity, promotion, notes and chosen size and modifiers. */
        @JvmStatic
        fun itemLines(items: List<MenuItem>): JsonArray {
            val lines = JsonArray()
            for (item in items) {
                val line = JsonObject()
                line.addProperty("id", item.id)
                line.addProperty("quantity", item.attributes.quantity)
                line.addProperty("is-promotion", item.isPromo)
                line.addProperty("notes", item.attributes.notes)
                val modifiers = JsonArray()
                for (group in listOf(item.sizes) + item.modifierGroups) {
                    for (modifier in group.modifierItems) {
                        if (!modifier.attributes.isSelected) continue
                        val chosen = JsonObject()
                        chosen.addProperty("id", modifier.id)
                        chosen.addProperty("quantity", modifier.attributes.quantity)
                        modifiers.add(chosen)
                    }
                }
                line.add("modifiers", modifiers)
                if (item.isCombo) {
                    val parts = JsonArray()
                    for (part in comboParts(item)) parts.add(JsonObject().apply { addProperty("id", part.id); addProperty("quantity", 1) })
                    line.add("combo-items", parts)
                }
                lines.add(line)
            }
            return lines
        }

        /** A meal's chosen parts: of its combo at the chosen size (the first without one), as the checkout prices them. */
        @JvmStatic
        fun comboParts(item: MenuItem): List<ComponentModifierItem> =
            if (!item.isCombo) emptyList() else item.combo.getOrNull(item.sizes.modifierItems.indexOfFirst { it.attributes.isSelected }.coerceAtLeast(0))
                ?.components?.flatMap { component -> component.items.filter { it.selected } } ?: emptyList()
    }
}
