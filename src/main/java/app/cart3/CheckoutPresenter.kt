/*
 * Drives a checkout screen. It prices cart items and the whole order from the cart, promotion and
 * concept settings kept in AppPrefs, and pushes results and warnings to a CheckoutView. It sends
 * order, coupon, scheduling and payment requests through ApiClient, with callback objects that
 * receive this presenter. calculateItemPrice feeds calculateSubtotal, which feeds calculateTotal;
 * that total decides which payment types are offered and the final price shown, and every
 * calculateTotal call also pushes the VAT terms to the view. The public fields (order id, store,
 * points, coupon, totals) are shared state that placeOrder, submitOrder and confirmCharge read, so
 * they must be set before those calls. Scheduling runs checkSchedule or scheduleOrder, then
 * validateScheduledOrder, then applyCoupon with a time string; payment ends in confirmCharge.
 */
package app.cart3

import app.ui.ViewUtils
import app.config.ApiConfig
import app.coupon.CouponResultCallback
import app.format.ChargeFormatter
import dates.DateFormatter
import feedback.FeedbackPresenter
import app.adapters2.ComposeUtils
import app.analytics2.ApiClient
import app.api.LocationApi
import app.api.OrderApi
import app.api.PrayerTimesApi
import app.base.PresenterView
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart.UserSession
import app.cart4.MultiTask
import app.dispatch.LambdaDispatcher
import app.location.MultiCallback
import app.util.CommonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Store
import app.features.FeatureFlags
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The constructor argument must be both a CheckoutView and a BaseActivity: it is stored cast to
 * BaseActivity, and each view call casts it back to CheckoutView or PresenterView.
 */
class CheckoutPresenter(checkoutView: CheckoutView?) {

    /**
     * Never null once construction completes, since init dereferences the same argument with !!.
     */
    val view: BaseActivity?
    val taxDetails: JSONObject = JSONObject()


    /**
     * Must hold a decimal integer before confirmCharge parses it with Integer.parseInt;
     * submitOrder also sends it with the upsell request.
     */
    @JvmField
    var orderId: String? = null
    @JvmField
    var store: Store? = null
    /**
     * Read only by getRemainingBalance, less unitFee times itemCount.
     */
    @JvmField
    var baseTotal = 0.0
    @JvmField
    var paidAmount =0.0
    /**
     * submitOrder logs and shows this amount; placeOrder treats a value at or below zero, with
     * points to redeem, as fully paid by points.
     */
    @JvmField
    var totalPrice = 0.0
    /**
     * Loyalty points to spend, which calculateTotal converts to money; set by
     * recalculateInBackground and calculateLoyaltyPointsAvailable.
     */
    @JvmField
    var pointsToRedeem = 0
    /**
     * hasCouponCode treats both null and empty as no coupon; refreshCoupon sets it to the empty
     * string.
     */
    @JvmField
    var couponCode: String? = null
    @JvmField
    var tipAmount = 0.0
    @JvmField
    var lastTotal = 0.0
    /**
     * The items submitOrder scans for upsells and menuItems returns; calculateSubtotal prices
     * AppPrefs' cached cart instead.
     */
    var cartItems = ArrayList<MenuItem>()
    @JvmField
    var allowedPaymentTypes = ArrayList<MenuItem>()
    /**
     * unitFee times itemCount is subtracted by both balance methods. Example: fee 2 and 3 items
     * take off 6.
     */
    @JvmField
    var unitFee = 0.0
    @JvmField
    var itemCount = 0
    @JvmField
    var serviceFee = 0.0
    @JvmField
    var charges = ArrayList<Any>()
    @JvmField
    var pendingRequests = 0
    @JvmField
    var attemptCount = 0
    @JvmField
    var pendingPayment: JsonObject? = null
    var pendingItems: ArrayList<Any> = java.util.ArrayList()
    /**
     * submitOrder logs the ItemPurchased event only when this map has entries.
     */
    var eventProperties: HashMap<String, Any?> = HashMap()

    /**
     * Registers this presenter with the view before anything else so the view can call back, then
     * loads reward items and starts loading every stored cart through a LambdaDispatcher bound to
     * this presenter.
     */
    init {
        view = checkoutView as BaseActivity?
        checkoutView!!.setPresenter(this)
        allowedPaymentTypes = AppPrefs.getInstance().getRewardMenuItems()
        CartStore.loadAllCarts(LambdaDispatcher(this, 26))
    }

    /**
     * Returns the item's price with its selected options, times a quantity; calculateSubtotal, the
     * balance methods and submitOrder's upsell value all price items through here.
     */
    fun calculateItemPrice(ignoreQuantity: Boolean, item: MenuItem): Double {
        // A signed-out user gives a null id, which every getPrice(uid) call in this method
        // receives.
        val uid = if (AppPrefs.getInstance().getUser() == null) null else ComposeUtils.currentUserId()
        var total = item.getPrice(uid)
        // The item's precomputed total is used as-is only when the feature flag is on and that
        // total is non-zero; otherwise the price is built from the base price and each selected
        // option.
        if (!FeatureFlags.useItemTotal() || item.total == 0.0) {
            // Index of the selected modifier, used to pick the combo; 0 when none is selected
            var comboCount = 0
            if (ComposeUtils.modifierItemCount(item) > 0) {
                // A non-promo item's base price is dropped so the selected modifier's price
                // replaces it; a promo item keeps its base price and adds the modifier on top.
                if (!item.isPromo) {
                    total = 0.0
                }
                var found = false
                // Only the first selected modifier is priced and the loop stops there, so
                // comboCount ends as its index. Example: selections at positions 2 and 4 give
                // comboCount 2 and only the first price.
                for (`object` in ComposeUtils.modifierItemIterator(item)) {
                    val modifierItem = `object` as ModifierItem
                    if (modifierItem.attributes.isSelected) {
                        total += modifierItem.attributes.getPrice(uid)
                        found = true
                        break
                    }
                    comboCount++
                }
                // With nothing selected the loop ran to the end, so the counter is reset rather
                // than left at the item count.
                if (!found) {
                    comboCount = 0
                }
            }
            // Fixed and initial modifiers each add at most one price, the first selected entry's,
            // with no quantity factor.
            for (`object` in ViewUtils.fixedModifierIterator(item)) {
                val fixedModifierItem = `object` as ModifierItem
                if (fixedModifierItem.attributes.isSelected) {
                    total += fixedModifierItem.attributes.getPrice(uid)
                    break
                }
            }
            for (`object` in ViewUtils.initialModifierIterator(item)) {
                val initialModifierItem = `object` as ModifierItem
                if (initialModifierItem.attributes.isSelected) {
                    total += initialModifierItem.attributes.getPrice(uid)
                    break
                }
            }
            for (modifierGroup in item.modifierGroups) {
                // Groups whose visibility starts as hidden, compared without case, add nothing
                // even if items in them are selected.
                if (modifierGroup.attributes.visibilityConfig != null && modifierGroup.attributes.visibilityConfig!!.initialValue != null
                    && modifierGroup.attributes.visibilityConfig!!.initialValue.equals("hidden", ignoreCase = true)
                ) {
                    continue
                }
                // Counts the free units already used in this group; each group starts at zero.
                var positionInOrder = 0
                for (modifierItem in modifierGroup.modifierItems) {
                    if (modifierItem.attributes.isSelected) {
                        // While free units remain, only units past freeModifiersCount are charged;
                        // once the limit is reached, each later selected item pays price times
                        // quantity.
                        if (modifierGroup.attributes.freeModifiersCount > 0
                            && positionInOrder < modifierGroup.attributes.freeModifiersCount
                        ) {
                            val quantityCount = ViewUtils.addQuantity(modifierItem, positionInOrder)
                            if (quantityCount < modifierGroup.attributes.freeModifiersCount) {
                                positionInOrder = ViewUtils.addQuantity(modifierItem, positionInOrder)
                            } else {
                                // Pinning the position to the limit sends every later item in the
                                // group to the full-price branch.
                                positionInOrder = modifierGroup.attributes.freeModifiersCount
                                total += (modifierItem.attributes
                                    .getPrice(uid) * (quantityCount - modifierGroup.attributes.freeModifiersCount))
                            }
                        } else {
                            total += modifierItem.attributes.getPrice(uid) * modifierItem.attributes.quantity.toDouble()
                        }
                    }
                }
            }
            // Selected ingredients add their flat price, with no quantity factor and no user id.
            for (ingredientItem in item.ingredients) {
                if (ingredientItem.attributes.isSelected) {
                    total += ingredientItem.attributes.price
                }
            }
            // Any exception in the combo part is printed and the total built so far is returned.
            try {
                if (item.isCombo) {
                    // The selected modifier's index picks which combo's components are priced.
                    for (components in item.combo[comboCount].components) {
                        for (subMenuItem in components.items) {
                            if (subMenuItem.selected) {
                                // Sandwich-only items skip the sub-items' own prices but still
                                // charge their modifiers.
                                if (!item.isSandwichOnly) {
                                    total += subMenuItem.price.toDouble()
                                }
                                if (!subMenuItem.modifierGroups.isEmpty()) {
                                    for (modifierGroup in subMenuItem.modifierGroups) {
                                        var positionInOrder = 0
                                        for (modifierItem in modifierGroup.getModifierItems()) {
                                            if (modifierItem.getAttributes().isSelected()) {
                                                if (modifierGroup.getAttributes().getFreeModifiersCount() > 0
                                                    && positionInOrder < modifierGroup.getAttributes().getFreeModifiersCount()
                                                ) {
                                                    // Same free-unit rule, with the count taken as
                                                    // quantity plus units used. Example with 2 free:
                                                    // quantity 1 gives count 1, position 1, free; next
                                                    // quantity 3 gives count 4, position 2, charged 2
                                                    // units; any later item pays in full.
                                                    val quantityCount = modifierItem!!.getAttributes()
                                                        .getQuantity() + positionInOrder
                                                    if (quantityCount < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                        positionInOrder += modifierItem.getAttributes().getQuantity()
                                                    } else {
                                                        positionInOrder =
                                                            modifierGroup.getAttributes().getFreeModifiersCount()
                                                        total += (modifierItem.getAttributes()
                                                            .getPrice() * (quantityCount - modifierGroup.getAttributes()
                                                            .getFreeModifiersCount()))
                                                    }
                                                } else {
                                                    // Sub-item modifiers use getPrice() with no user id,
                                                    // unlike the top-level groups.
                                                    total += modifierItem.getAttributes().getPrice()
                                                        .toDouble() * modifierItem!!
                                                        .getAttributes().getQuantity()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            total = item.total
        }
        // The multiplier is the upsell quantity only when ignoreQuantity is set, the item isn't a
        // promo and upsellQuantity is at most quantity. Example: quantity 3, upsellQuantity 2,
        // ignoreQuantity true gives price times 2; upsellQuantity 4 gives times 3.
        return total * if (ignoreQuantity && !item.isPromo && item.attributes.upsellQuantity <= item.attributes.quantity) item.attributes.upsellQuantity else item.attributes.quantity
    }

    /**
     * Sums the cached cart at full quantities, then the coupon item's price and any campaign
     * promotion item price; no discount, delivery or VAT is applied here.
     */
    fun calculateSubtotal(): Double {
        var total = 0.0
        // The cast requires AppPrefs' cached cart to be a list of MenuItem.
        for (menuItem in AppPrefs.getInstance().getCachedCartItems() as ArrayList<MenuItem>) {
            total += calculateItemPrice(false, menuItem)
        }
        // A failure while adding the coupon or campaign amount is printed and the cart sum so far
        // is returned.
        try {
            if (AppPrefs.getInstance().getCouponMenuItem() != null) {
                total += calculateItemPrice(false, AppPrefs.getInstance().getCouponMenuItem())
            }
            if (AppPrefs.getInstance().getCampaignPromotionMenuItem() != null) {
                // A stored campaign promotion menu item gates this, and the amount added is the
                // campaign promo's item price rather than a price computed from that menu item.
                total = total + AppPrefs.getInstance().getCampaignPromo().getPromotion()
                    .getAttributes().getItemPrice()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return total
    }

    /**
     * Unmapped gateway keys show "Unknown". Both "peldalio" and "money-hash" map to the same
     * label.
     */
    val paymentGatewayName: String get() {

        return when (AppPrefs.getInstance()
            .getApplication().attributes.paymentGateway) {
            "tap" -> "Tap"
            "foodics-online" -> "Foodics Online"
            "checkout" -> "Checkout"
            "peldalio" -> "Money Hash"
            "beldedor" -> "Beldedor"
            "payfort" -> "Payfort"
            "money-hash" -> "Money Hash"
            else -> "Unknown"
        }
    }

    /**
     * Builds the payment types to offer from the current total and order type, then gives the list
     * to the view with the previously chosen type first.
     */
    fun updatePaymentTypes() {
        val application = AppPrefs.getInstance().getApplication()
        val oldTopItem = AppPrefs.getInstance().getOrderPayment()
        val localStores = ArrayList<PaymentType?>()
        // A zero total offers cash alone, whatever the order type allows.
        if (calculateTotal() == 0.0) {
            localStores.add(PaymentType.CASH)
        } else {
            // Any order type other than DELIVERY, null included, takes the pickup list.
            if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
                localStores.addAll(application.attributes.getDeliverPaymentTypes())
            } else {
                localStores.addAll(application.attributes.getPickupPaymentTypes())
            }
            val concept = AppPrefs.getInstance().getConcept()
            val maxAmountCash = concept!!.maximumOrderAmountCash
            // Cash goes only when a positive limit is set and exceeded; a limit of 0 means no
            // limit. Example: limit 200 with total 250 removes cash; total 200 keeps it.
            if (maxAmountCash > 0 && calculateTotal() > maxAmountCash) {
                localStores.remove(PaymentType.CASH)
            }
        }
        // Moving the stored choice to index 0 keeps it first without a duplicate; a choice not in
        // the list stays out.
        if (localStores.contains(oldTopItem)) {
            localStores.remove(oldTopItem)
            localStores.add(0, oldTopItem)
        }
        (view as CheckoutView?)!!.showStores(localStores)
    }

    fun loadStoreLocation() {
        // Without a store or its attributes nothing is sent; otherwise longitude goes before
        // latitude, both as strings.
        if (store == null || store!!.getAttributes() == null) return
        val client = ApiClient.getInstance().create(PrayerTimesApi::class.java)
        client!!.getPrayerTimes(
            ApiConfig.instance.getHeader(),
            store!!.getAttributes().getLng().toString(),
            store!!.getAttributes().getLat().toString()
        ).enqueue(FeedbackPresenter(LoyaltyResponseHandler(this, 1), 10))
    }

    /**
     * validateScheduledOrder passes the scheduled time string as text; it is sent with the user
     * id, and CouponResultCallback gets noScheduled and the same text. Signed-out users send
     * nothing.
     */
    fun applyCoupon(text: String?, noScheduled: Boolean) {
        if (AppPrefs.getInstance().getUser() == null) return
        val uid = ComposeUtils.currentUserId()
        val client = ApiClient.getLocationClient()
        client.enqueue(
            (client.api as LocationApi?)!!.getLocationAtTime(
                uid,
                text,
                ApiConfig.instance.getHeader()
            ), CouponResultCallback(this, noScheduled, text)
        )
    }

    /**
     * Subtotal less any campaign discount (floored at zero), plus delivery and exclusive VAT, less
     * redeemed points, floored at zero and rounded to two decimals.
     */
    fun calculateTotal(): Double {
        var subtotal = calculateSubtotal()
        var discount = 0.0
        var hasFreeDelivery = false
        // Only one campaign effect applies: a discount type gives a fixed or percentage discount;
        // otherwise a delivery type gives free delivery.
        if (AppPrefs.getInstance().getCampaignPromo() != null && AppPrefs.getInstance()
                .getCampaignPromotion() != null
        ) {
            // Check if has discount active campaign and discount applies could be (Fixed, Percentage)
            val campaignPromotion = AppPrefs.getInstance().getCampaignPromotion()
            if (campaignPromotion.getAttributes().getType().equals("discount", ignoreCase = true)
            ) {
                // Check if has discount applies discount type, Fixed
                if (campaignPromotion.getAttributes().getDiscountType()
                        .equals("fixed", ignoreCase = true)
                ) {
                    discount = campaignPromotion.getAttributes().getDiscountValue()
                    // calculate discount type Percentage
                } else if (campaignPromotion.getAttributes().getDiscountType()
                        .equals("percentage", ignoreCase = true)
                ) {
                    // The percentage is of the undiscounted subtotal, capped by discountMax unless
                    // that is null or -1. Example: 20 percent of 50 is 10, cut to 8 when
                    // discountMax is 8.
                    discount = campaignPromotion.getAttributes()
                        .getDiscountValue()!!.toDouble() / 100.0 * subtotal
                    if (campaignPromotion.getAttributes().getDiscountMax() != null
                        && campaignPromotion.getAttributes().getDiscountMax().toDouble() != -1.0 &&
                        discount > campaignPromotion.getAttributes().getDiscountMax()
                    ) {
                        discount = campaignPromotion.getAttributes().getDiscountMax()
                            .toDouble()
                    }
                }
                // Check if has free delivery active campaign
            } else if (AppPrefs.getInstance().getCampaignPromo() != null
                && !AppPrefs.getInstance().getCampaignPromo().getPromotion()
                    .getAttributes().getType().equals("item", ignoreCase = true)
                && AppPrefs.getInstance().getCampaignPromo().getPromotion()
                    .getAttributes().getType().equals("delivery", ignoreCase = true)
            ) {
                // Set Free delivery property
                hasFreeDelivery = true
            }
        }
        var deliveryCharge = 0.0
        val concept = AppPrefs.getInstance().getConcept()
        val type = AppPrefs.getInstance().getOrderType()
        // A missing order type is charged delivery, like DELIVERY.
        if (type == null || type == OrderType.DELIVERY) {

            deliveryCharge = concept!!.deliveryCharge
            try {
                val x = concept.minimumOrderAmountFreeDelivery
                // A non-zero threshold reached by the undiscounted subtotal swaps in
                // specialDeliveryPrice. Example: threshold 100 with subtotal 120 uses the special
                // price.
                if (x != 0.0 && subtotal >= x) {
                    deliveryCharge = concept.specialDeliveryPrice
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A free-delivery campaign overrides both the normal and special charge.
        if (hasFreeDelivery) {
            deliveryCharge = 0.0
        }


        subtotal -= discount
        // A fixed discount of 30 on a subtotal of 20 leaves 0, not -10.
        if (subtotal < 0) subtotal = 0.0

        // Calculate vat included in order
        var vat = 0.0
        var vatIncluded = 0.0
        // Exclusive VAT is added on top; any other type, null included, counts VAT as inside the
        // price and only extracts it for display. Example at 15 percent, subtotal 100, delivery
        // 15: exclusive adds 17.25 for 132.25; otherwise 15 is shown and the sum stays 115.
        if (concept!!.vatType != null && concept.vatType
                .equals("exclusive", ignoreCase = true)
        ) {
            vat = concept.vatRate / 100.0 * (subtotal + deliveryCharge)
            vatIncluded = concept.vatRate / 100.0 * (subtotal + deliveryCharge)
        } else {
            vatIncluded = vatIncluded + subtotal + deliveryCharge
            vatIncluded -= vatIncluded / (1 + concept.vatRate / 100.0)
        }
        var sum = subtotal + deliveryCharge + vat + 0.0
        // Points convert at pointConversion points per unit, capped by a freshly computed
        // undiscounted subtotal. Example: 500 points at 100 take off 5.0.
        if (pointsToRedeem > 0) {
            sum -= Math.min(
                pointsToRedeem / java.lang.Double.valueOf(
                    UserSession.getInstance()!!.getLoyaltyProgram().getAttributes().getPointConversion()
                ), calculateSubtotal()
            )
        }
        if (sum < 0) sum = 0.0
        if (vatIncluded <= 0) vatIncluded = 0.0
        // Only the inclusive type sets the flag; a null or other type shows the extracted amount
        // with the flag false.
        var isInclusive = false
        if (concept.vatType != null && concept.vatType
                .equals("inclusive", ignoreCase = true)
        ) {
            isInclusive = concept.vatType.equals("inclusive", ignoreCase = true)
        }
        (view as CheckoutView?)!!.showTerms(isInclusive, CommonUtils.formatCurrencySimple(vatIncluded, true))
        val roundOff: String = String.format(Locale.ENGLISH, "%.2f", sum)
        return roundOff.toDouble()
    }

    fun getRemainingBalance(): Double {
        // Coupon item price wins over the campaign promotion item when both exist. Example: 50 − 2
        // × 3 + coupon 5 = 49.
        val accumulated = baseTotal - unitFee * itemCount
        return accumulated +
                if (AppPrefs.getInstance().getCouponMenuItem() != null) calculateItemPrice(false, AppPrefs.getInstance().getCouponMenuItem()) else if (AppPrefs.getInstance()
                .getCampaignPromotionMenuItem() != null
        ) calculateItemPrice(
            false, AppPrefs.getInstance().getCampaignPromotionMenuItem()
        ) else 0.0
    }

    fun getTotalBalance(): Double {
        // Same shape as getRemainingBalance, but starting from totalPrice.
        return totalPrice - unitFee * itemCount +
                if (AppPrefs.getInstance().getCouponMenuItem() != null) calculateItemPrice(false, AppPrefs.getInstance().getCouponMenuItem()) else if (AppPrefs.getInstance()
                .getCampaignPromotionMenuItem() != null
        ) calculateItemPrice(
            false, AppPrefs.getInstance().getCampaignPromotionMenuItem()
        ) else 0.0
    }

    fun hasCouponCode(): Boolean {
        return couponCode != null && !couponCode!!.isEmpty()
    }

    fun refreshCoupon() {
        // This local orderId is the stored transaction id and shadows the field of the same name.
        val orderId = AppPrefs.getInstance().getMukafaaTransactionId()
        if (orderId == null || orderId.isEmpty()) return

        // Clearing before the request makes a repeat call find no transaction and return;
        // OrderTypeResponseHandler then receives the validation result for the old id.
        AppPrefs.getInstance().clearMukafaaTransaction()
        couponCode = ""

        val client = ApiClient.getCouponClient()
        client.validateCoupon(orderId, OrderTypeResponseHandler(this))
    }

    /**
     * Checks scheduled against a window measured from current. Outside it, a warning is shown and
     * nothing else happens; inside it, noScheduled only hides progress, otherwise the time goes on
     * to applyCoupon.
     */
    fun validateScheduledOrder(current: Calendar, scheduled: Calendar, noScheduled: Boolean) {
        val controller = AppPrefs.getInstance().getConcept()
        var minimumScheduledOrder = controller!!.defaultScheduleDeliveryTime
        var maximumScheduledOrder = controller.maxDaysAllowedInAdvanceOrder
        // A zero setting falls back to 15 minutes and 1 day.
        if (minimumScheduledOrder == 0) minimumScheduledOrder = 15
        if (maximumScheduledOrder == 0) maximumScheduledOrder = 1
        val minTime = Calendar.getInstance()
        minTime.time = current.time
        minTime.add(Calendar.MINUTE, minimumScheduledOrder)
        val maxTime = Calendar.getInstance()
        maxTime.time = current.time
        maxTime.add(Calendar.DATE, maximumScheduledOrder)
        // This also changes the caller's Calendar, and lets a time picked within the minimum's
        // minute pass.
        scheduled[Calendar.SECOND] = 59
        if (scheduled.before(minTime) && scheduled != minTime) {
            (view as CheckoutView?)!!.showWarning(
                AppPrefs.getInstance().translateOrDefault(
                    "minimum_scheduled_order",
                    "Unable to process order, scheduled order is allowed minimum of (x) min from current time."
                ).replace("(x)", "$minimumScheduledOrder")
            )
            return
        }
        if (scheduled.after(maxTime)) {
            // A one-day limit uses its own translated message without a number; other limits fill
            // (x) with the day count.
            if (maximumScheduledOrder == 1) {
                (view as CheckoutView?)!!.showWarning(
                    AppPrefs.getInstance().translate("scheduled_order_maximum")
                )
            } else {
                (view as CheckoutView?)!!.showWarning(
                    AppPrefs.getInstance().translateOrDefault(
                        "maximum_scheduled_order",
                        "Unable to process order, scheduled order is allowed maximum of (x) days from current time."
                    ).replace("(x)", "" + maximumScheduledOrder)
                )
            }
            return
        }
        // noScheduled is the check-only mode that checkSchedule uses.
        if (noScheduled) {
            (view as CheckoutView?)!!.hideProgress()
        } else {
            (view as CheckoutView?)!!.showEmptyCart()

            // Now
            val now = Calendar.getInstance()
            // When the chosen time equals the minimum exactly, the time sent is now plus 15
            // minutes 30 seconds instead.
            now.time = Date()
            now.add(Calendar.MINUTE, 15)
            now.add(Calendar.SECOND, 30)

            // Formatted in the default time zone with English digits, then passed through
            // DateFormatter.normalize.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val scheduledOn = DateFormatter.normalize(format.format(scheduled.time))
            applyCoupon(
                if (scheduled == minTime) DateFormatter.normalize(
                    format.format(
                        now.time
                    )
                ) else scheduledOn, true
            )
        }
    }

    /**
     * Finishes a placed order: logs the purchase, shows totals, drops the coupon transaction and
     * the cached cart, then either posts the upsell items or sets the rating flag and shows the
     * order as placed.
     */
    fun submitOrder() {
        if (!eventProperties.isEmpty()) {
            (view as PresenterView?)!!.logEvent(
                "ItemPurchased",
                eventProperties as HashMap<String, String>,
                "Price",
                totalPrice
            )
        }
        (view as CheckoutView?)!!.showNotice(totalPrice.toString())
        (view as CheckoutView?)!!.showDeliveryFee(totalPrice)
        val couponValue =
            if (AppPrefs.getInstance().getCouponCode() != null) AppPrefs.getInstance()
                .getCouponCode() else ""
        val finalItems = cartItems
        finalItems.joinToString(",", transform = ChargeFormatter(7))
        finalItems.joinToString(",", transform = ChargeFormatter(8))

        refreshCoupon()
        AppPrefs.getInstance().clearCart()
        val upsells = ArrayList<MenuItem>()
        // Upsells are taken from the cartItems field, not the AppPrefs cart.
        for (item in cartItems) {
            if (item.attributes.isUpsell()) {
                upsells.add(item)
            }
        }

        // Upsells list
        if (upsells.size > 0) {
            val data = JsonObject()
            val upsellItems = JsonArray()
            var upsellTotal = 0.0
            for (menuItem in upsells) {
                val upsellItem = JsonObject()
                upsellItem.addProperty("id", menuItem.getId())
                // The quantity sent is the smaller of upsell and cart quantity, and pricing with
                // ignoreQuantity true makes value match those quantities.
                upsellItem.addProperty(
                    "quantity",
                    Math.min(
                        menuItem.attributes.getUpsellQuantity(),
                        menuItem.attributes.getQuantity()
                    )
                )
                upsellTotal += calculateItemPrice(true, menuItem)
                upsellItems.add(upsellItem)
            }
            // The payload is value (the upsell sum) and items (id and quantity objects); it is
            // posted with orderId.
            data.addProperty("value", upsellTotal)
            data.add("items", upsellItems)
            val client = ApiClient.getOrderClient()
            client.enqueue(
                (client.api as OrderApi?)!!.addOrderUpsells(
                    ApiConfig.instance.getHeader(), orderId, data
                ), PaymentResponseHandler(this, 0)
            )
        } else {
            // The OrderRatings flag is set only on this no-upsell path.
            val prefs: SharedPreferences.Editor = (AppPrefs.getInstance().prefs as SharedPreferences).edit()
            prefs.putBoolean("OrderRatings", true)
            prefs.apply()
            when (AppPrefs.getInstance().getOrderType()) {
                OrderType.DELIVERY -> {
                    (view as CheckoutView?)!!.showOrderPlaced(orderId)
                }
                else -> {
                    (view as CheckoutView?)!!.showOrderPlaced(orderId)
                }
            }
        }
    }

    /**
     * Can show two promotions in turn: the coupon code with its name, then the campaign promo id
     * with its name.
     */
    fun showAppliedPromotion() {
        if (AppPrefs.getInstance().getCouponCode() != null) {
            (view as CheckoutView?)!!.showPromoApplied(
                AppPrefs.getInstance().getCouponCode(),
                AppPrefs.getInstance().getCouponName()
            )
        }
        if (AppPrefs.getInstance().getCampaignPromo() != null && AppPrefs.getInstance()
                .getCampaignPromotion() != null
        ) {
            (view as CheckoutView?)!!.showPromoApplied(
                AppPrefs.getInstance().getCampaignPromo().getId(),
                AppPrefs.getInstance().getCampaignPromo().getAttributes().getName()
            )
        }
    }

    fun recalculateInBackground(
        contSchedule: Boolean,
        storeDelivery: Store?,
        couponValue: String?,
        points: Int,
        callPromotionApi: Boolean
    ) {
        // Set before the task starts, so any total worked out in it includes these points.
        pointsToRedeem = points
        val executor = Executors.newSingleThreadExecutor()
        executor
            .execute(
                CheckoutStarter(
                    points, storeDelivery, this,
                    couponValue, contSchedule, callPromotionApi
                )
            )
        // shutdown right after execute lets the queued CheckoutStarter finish and then lets the
        // thread end.
        executor.shutdown()
    }

    fun confirmCharge(token: String, showError: Boolean) {
        val client = ApiClient.getOrderClient()
        // Throws before any request if orderId is null or not an integer.
        val parsedOrderId = Integer.parseInt(orderId)
        client.enqueue(
            (client.api as OrderApi?)!!
                .verifyTapPayment(
                    ApiConfig.instance.getHeader(), JsonObject().apply {
                        // order-id goes as a number and charge-id as the token; MultiCallback
                        // receives showError and this presenter.
                        addProperty("order-id", parsedOrderId)
                        addProperty("charge-id", token)
                    }
                ),
            MultiCallback(6, showError, this)
        )
    }

    /** The order's items (the cart), as the payment screen reads them. */
    val menuItems: ArrayList<MenuItem>
        get() = cartItems

    /** The date and time the order is scheduled for, or null for as soon as possible. */
    var scheduledTime: Date? = null

    /** The order being paid, as the payment log messages name it. */
    fun getOrderReference(): String? = orderId

    /** The amount left to pay, after discounts and points. */
    fun getPayableAmount(): Double = calculateTotal()

    /**
     * Places the order: the totals are worked out again with the chosen store, coupon and points,
     * and the order is then sent to the ordering API (see CheckoutStarter).
     */
    fun placeOrder() {
        // As the place order click of app.payment.checkout.PaymentClickListener: without a payment
        // method (unless points pay the whole total) the customer is asked for one.
        if (!(pointsToRedeem > 0 && totalPrice <= 0.0) && AppPrefs.getInstance().getOrderPayment() === PaymentType.NONE) {
            android.widget.Toast.makeText(view, AppPrefs.getInstance().translate("select_payment_method"), android.widget.Toast.LENGTH_SHORT).show()
            (view as CheckoutView?)!!.showProgress()
            return
        }
        (view as CheckoutView?)!!.showProgress()
        // The store falls back to the stored one and the coupon to an empty string; the two true
        // values continue scheduling and call the promotion API.
        recalculateInBackground(true, store ?: AppPrefs.getInstance().getStore(), couponCode ?: "", pointsToRedeem, true)
    }

    /** A guest is sent to sign in before ordering. */
    fun showLogin() {
        // Does nothing without an activity to start from.
        val activity = view ?: return
        activity.startActivity(android.content.Intent(activity, com.ixravel.auth.views.SignInActivity::class.java))
    }

    /** The store whose delivery charge applies; the payment types offered follow the new total. */
    fun setStoreForDeliveryFees(deliveryStore: Store?) {
        store = deliveryStore
        updatePaymentTypes()
    }

    /**
     * Whether a scheduled time is within the concept's window (at least the minimum minutes from
     * now and at most its days ahead); a time outside it is refused with a warning.
     */
    fun checkSchedule(date: Date?): Boolean {
        if (date == null) return false
        val concept = AppPrefs.getInstance().getConcept()
        // Same zero fallbacks as validateScheduledOrder: 15 minutes and 1 day.
        val minimum = if (concept!!.defaultScheduleDeliveryTime == 0) 15 else concept.defaultScheduleDeliveryTime
        val maximum = if (concept.maxDaysAllowedInAdvanceOrder == 0) 1 else concept.maxDaysAllowedInAdvanceOrder
        val earliest = Calendar.getInstance()
        earliest.add(Calendar.MINUTE, minimum)
        // earliest is cut to second 0 while chosen is pushed to second 59, so any time in the
        // earliest minute passes. Example: at 10:00:30 with 15 minutes, earliest is 10:15:00 and
        // 10:15 becomes 10:15:59, accepted.
        earliest.set(Calendar.SECOND, 0)
        val latest = Calendar.getInstance()
        latest.add(Calendar.DATE, maximum)
        val chosen = Calendar.getInstance()
        chosen.time = date
        chosen.set(Calendar.SECOND, 59)
        if (chosen.before(earliest) || chosen.after(latest)) {
            // Check-only mode shows the matching warning; a null date returns false with no
            // warning.
            validateScheduledOrder(Calendar.getInstance(), chosen, true)
            return false
        }
        return true
    }

    /** Schedules the order for date; the store is asked for that time before the order goes on. */
    fun scheduleOrder(date: Date) {
        // Kept even when the validation below shows a warning.
        scheduledTime = date
        val scheduled = Calendar.getInstance()
        scheduled.time = date
        validateScheduledOrder(Calendar.getInstance(), scheduled, false)
    }

    /** The order goes back to as soon as possible; the payment screen reads as before the schedule (its PlaceOrderClickListener 0). */
    fun removeSchedule() {
        scheduledTime = null
        (view as CheckoutView?)!!.hideSchedulePanel()
        // view must be a PaymentActivity or the cast throws; listener mode 0 is run directly with
        // a null view.
        com.ixravel.payment.views.PlaceOrderClickListener(view as com.ixravel.payment.views.PaymentActivity, 0).onClick(null)
    }

    /** Drops the Mukafa'a redemption; the totals are shown again without it. */
    fun removeMukafaaPointsDiscount() {
        AppPrefs.getInstance().clearMukafaaTransaction()
        (view as CheckoutView?)!!.showFinalPrice(calculateTotal())
    }

    /**
     * The card payment sheet's answer: a paid payment is confirmed for the order; anything else
     * (cancelled, failed, unpaid) gives the place order button back and says the payment did not go through.
     */
    fun onPaymentSheetResult(result: com.peldalio.sdk.android.model.IntentDetails?) {
        val status = result?.paymentStatus?.status
        val transactionId = result?.transaction?.id
        // Success needs a paid or successful status, in any case, and a transaction id; that id is
        // confirmed as the charge for orderId.
        if (status != null && (status.equals("paid", ignoreCase = true) || status.equals("successful", ignoreCase = true)) && transactionId != null) {
            confirmCharge(transactionId, true)
            return
        }
        // As the payment screen's other failures do, the place order button is given back.
        (view as CheckoutView?)!!.showProgress()
        (view as CheckoutView?)!!.showError(AppPrefs.getInstance().translateOrDefault("payment_failed", "Payment failed"))
    }

    /** The signed-in customer's loyalty balance; the screen is set up once it is known (signed out, at once). */
    fun getUserPoints() {
        if (!UserSession.getInstance().isLoggedIn()) {
            (view as PresenterView).setupViews()
            return
        }
        // The loyalty request goes to LoyaltyResponseHandler in mode 0.
        ApiClient.customers().loadLoyalty(UserSession.getInstance().getCustomer().getId(), LoyaltyResponseHandler(this, 0))
    }

    /** The signed-in customer's saved cards, kept for the card payment. */
    fun getCustomerCards() {
        // Signed-out users send no request and get no callback.
        if (!UserSession.getInstance().isLoggedIn()) return
        val client = ApiClient.getInstance()
        client.enqueue(
            client.create(app.api.CustomerApi::class.java).getCustomerCards(client.headers(), UserSession.getInstance().getCustomer().getId()),
            CustomerCardsCallback(),
        )
    }

    /** The order is placed: the cart and everything tied to it (coupon, campaign, points) is reset. */
    fun clearCart() {
        AppPrefs.getInstance().clearCart()
    }

    /**
     * The Mukafa'a step of the payment screen (its PlaceOrderClickListener): the phone or loyalty
     * number typed there is checked, then the provider's code screen opens for the amount (request 100).
     */
    fun requestMukafaaOtp(phone: String, loyaltyNumber: String) {
        // view must be a PaymentActivity or the cast throws; listener mode 1 is run directly with
        // a null view.
        com.ixravel.payment.views.PlaceOrderClickListener(view as com.ixravel.payment.views.PaymentActivity, 1).onClick(null)
    }

    /** The card token from the payment form is charged for the order, as a confirmed charge. */
    fun submitPaymentToken(token: String, name: String, contact: String) {
        (view as CheckoutView?)?.showProgress()
        // Shows progress first, so the form is busy while confirmCharge sends the token with
        // errors reported.
        confirmCharge(token, true)
    }

    /** The typed redeem amount, capped at the balance, becomes the points to redeem; the total is shown again. */
    fun calculateLoyaltyPointsAvailable(balance: Float, amount: Float) {
        // The smaller value is truncated toward zero. Example: balance 120.7 and amount 50.9 give
        // 50 points.
        pointsToRedeem = minOf(balance, amount).toInt()
        val total = calculateTotal()
        // The total is worked out on the calling thread; only the view update is posted to the UI
        // thread.
        view?.runOnUiThread { (view as CheckoutView?)?.showFinalPrice(total) }
    }
}
