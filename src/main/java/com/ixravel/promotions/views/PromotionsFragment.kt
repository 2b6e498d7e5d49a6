/*
 * Shows promotional campaigns and, when the view is created, prices the saved cart locally and
 * posts it as a JSON order body to a coupon-eligibility endpoint. onCreate wires a TaskHolder
 * presenter back to this fragment, and onCreateView fills a CartBinding from the inflated layout.
 * onViewCreated attaches the campaign adapter, applies translated texts and shows loading
 * placeholders while no campaigns are held. It then computes subtotal, delivery charge and total
 * from AppPrefs data and serializes every cart item. showCampaigns later hides the placeholders
 * and replaces the adapter's data.
 */
package com.ixravel.promotions.views

import com.ixravel.R
import app.order.ui.DeferredAction

import app.promo.CampaignAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.base.PresenterView

import bindings.CartBinding

import app.callback.TaggedCallbackAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderType

import config.ApiConfig

import app.sections.AppHelper

import flags.FeatureFlags

import helpers.ViewUtils

import java.util.Collections
import java.util.Locale

import androidx.viewbinding.ViewBindings

import app.analytics2.ApiClient

import observers.PopularNowBinding

import app.cart4.TaskHolder

import app.api.CouponApi

import app.cart.AppPrefs
import app.cart.UserSession

import tracking.DateFormatter

import app.adapters2.ComposeUtils

/**
 * Every member that reads binding must run after onCreateView has assigned it, which holds for
 * onViewCreated and for anything it triggers.
 */
class PromotionsFragment : BaseFragment(), PresenterView {
    /**
     * Lateinit, so reading it before onCreateView has found all six views throws instead of
     * returning null.
     */
    lateinit var binding: CartBinding
    /**
     * Stays null until onCreate runs; onViewCreated skips the translation call and the whole
     * pricing and request block when it is null.
     */
    var presenter: TaskHolder? = null
    /**
     * The initializer runs once, on the first read of value in onViewCreated or showCampaigns, and
     * both places cast the result to CampaignAdapter, so it must produce one.
     */
    val adapter = lazy(DeferredAction(this, 9))
    /**
     * Holds this fragment's own copy of the last list given to showCampaigns; its emptiness
     * decides whether onViewCreated shows the loading placeholders.
     */
    val campaigns = ArrayList<Campaign>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder starts with empty lists, so code that reads them before the cart is loaded
        // sees no entries rather than null.
        val taskHolder = TaskHolder()
        taskHolder.entries = ArrayList()
        taskHolder.cartItems = ArrayList()
        // Pointing the holder back at this fragment is what lets onViewCreated reach
        // setupTranslations through the presenter.
        taskHolder.view = this
        presenter = taskHolder
    }

    /**
     * Binds the views by hand, and i always holds the id currently being looked up. If
     * no_promos_layout is absent, for example, i is R.id.no_promos_layout when the chain falls
     * through, so the exception names that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_promotions, container, false)
        var i = R.id.loadingImageview
        val loadingView = ViewBindings.findChildViewById<View>(inflate, R.id.loadingImageview)
        if (loadingView != null) {
            i = R.id.no_promos_layout
            val linearLayout = ViewBindings.findChildViewById<View>(inflate, R.id.no_promos_layout) as LinearLayout?
            if (linearLayout != null) {
                i = R.id.noPromosTextTitle
                val appCompatTextView = ViewBindings.findChildViewById<View>(inflate, R.id.noPromosTextTitle) as AppCompatTextView?
                if (appCompatTextView != null) {
                    i = R.id.noPromosDesc
                    val appCompatTextView2 = ViewBindings.findChildViewById<View>(inflate, R.id.noPromosDesc) as AppCompatTextView?
                    if (appCompatTextView2 != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException before the remaining lookups run.
                        val constraintLayout = inflate as ConstraintLayout
                        i = R.id.shimmerLayout
                        val shimmerFrameLayout = ViewBindings.findChildViewById<View>(inflate, R.id.shimmerLayout) as ShimmerFrameLayout?
                        if (shimmerFrameLayout != null) {
                            i = R.id.stores_recyclerview
                            val recyclerView = ViewBindings.findChildViewById<View>(inflate, R.id.stores_recyclerview) as RecyclerView?
                            if (recyclerView != null) {
                                // The binding is assigned only after all six lookups succeed, so a
                                // half-filled CartBinding is never stored.
                                val cartBinding = CartBinding()
                                cartBinding.loadingView = loadingView
                                cartBinding.noPromosLayout = linearLayout
                                cartBinding.noPromosTitle = appCompatTextView
                                cartBinding.noPromosDesc = appCompatTextView2
                                cartBinding.shimmerLayout = shimmerFrameLayout
                                cartBinding.recyclerView = recyclerView
                                this.binding = cartBinding
                                return constraintLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        val resourceName = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs after onCreateView, so binding is set here. The cart request below is sent on every
     * view creation, not only the first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.recyclerView as RecyclerView).adapter = adapter.value as CampaignAdapter
        val taskHolder = this.presenter
        if (taskHolder != null) {
            (taskHolder.view as PromotionsFragment).setupTranslations()
        }
        // On the first creation, or after an empty list was shown, the loading image and shimmer
        // appear; showCampaigns is what hides them again.
        if (this.campaigns.isEmpty()) {
            AppHelper.show(binding.loadingView as View)
            AppHelper.show(binding.shimmerLayout as ShimmerFrameLayout)
        }
        val holder = this.presenter
        if (holder != null) {
            // A delivery counts only once an address of either kind is set, and elvetro only once
            // a store is chosen. Pickup and dine-in need neither. If none of these holds, the
            // order-type block is skipped, so no "type" is sent and the delivery charge is not
            // zeroed.
            val isDelivery = AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY && (AppPrefs.getInstance().getOrderAddress() != null || AppPrefs.getInstance().getOrderDeliveryAddress() != null)
            val isPickup = AppPrefs.getInstance().getOrderType() == OrderType.PICKUP || AppPrefs.getInstance().getOrderType() == OrderType.DINE_IN || (AppPrefs.getInstance().getOrderType() == OrderType.ELVETRO && AppPrefs.getInstance().getStore() != null)
            // Read even for guests; its id is sent only when the session is logged in.
            val customer = UserSession.getInstance().getCustomer()
            val concept = AppPrefs.getInstance().getConcept()
            val store = AppPrefs.getInstance().getStore()
            val cart = AppPrefs.getInstance().getCart()
            // The presenter's cartItems is replaced by the saved cart, so the serialization loop
            // further down walks the same entries priced here.
            holder.cartItems = cart
            var subtotal = 0.0
            for (entry in cart) {
                val menuItem = entry as MenuItem
                // Price lookups in this pricing pass get ComposeUtils.currentUserId() as their key
                // only while a store is chosen; otherwise they get null.
                val priceKey = if (AppPrefs.getInstance().getStore() != null) ComposeUtils.currentUserId() else null
                var price = menuItem.getPrice(priceKey)
                // index of the selected size, used to pick the combo
                var sizeIndex = 0
                // When the item has size modifiers, a non-promo item restarts from zero, so the
                // selected size's price replaces the base price. A promo item keeps its base price
                // and adds the size price on top. With a base of 5 and a selected size of 6, that
                // gives 6 and 11.
                if (ComposeUtils.modifierItemCount(menuItem) > 0) {
                    if (!menuItem.isPromo) {
                        price = 0.0
                    }
                    val sizes = ComposeUtils.modifierItemIterator(menuItem)
                    var index = 0
                    while (sizes.hasNext()) {
                        val size = sizes.next() as ModifierItem
                        if (size.attributes.isSelected) {
                            price += size.attributes.getPrice(priceKey)
                            // Only the first selected size is priced. Its position becomes
                            // sizeIndex, which later picks the combo definition in menuItem.combo.
                            sizeIndex = index
                            break
                        }
                        index++
                    }
                }
                // As with sizes, only the first selected primary option and the first selected
                // secondary option add their keyed price, because each loop stops at its first
                // match.
                val primaryOptions = ViewUtils.primaryOptions(menuItem)
                while (primaryOptions.hasNext()) {
                    val modifierItem = primaryOptions.next() as ModifierItem
                    if (modifierItem.attributes.isSelected) {
                        price += modifierItem.attributes.getPrice(priceKey)
                        break
                    }
                }
                val secondaryOptions = ViewUtils.secondaryOptions(menuItem)
                while (secondaryOptions.hasNext()) {
                    val modifierItem2 = secondaryOptions.next() as ModifierItem
                    if (modifierItem2.attributes.isSelected) {
                        price += modifierItem2.attributes.getPrice(priceKey)
                        break
                    }
                }
                // A group whose visibility initialValue is "hidden", in any letter case, adds
                // nothing. A group with no visibility config counts as visible.
                for (modifierGroup in menuItem.modifierGroups) {
                    val visibilityConfig = modifierGroup.attributes.visibilityConfig
                    if (visibilityConfig == null || !visibilityConfig.initialValue.equals("hidden", ignoreCase = true)) {
                        var freeUsed = 0
                        for (modifierItem3 in modifierGroup.modifierItems) {
                            if (modifierItem3.attributes.isSelected) {
                                // While the group's free allowance is not used up, counted is the
                                // running free tally including this item. Below the allowance the
                                // item is free. At or above it, the tally is capped and only the
                                // excess over the allowance is charged, at the plain
                                // attributes.price rather than the keyed price.
                                if (modifierGroup.attributes.freeModifiersCount > 0 && freeUsed < modifierGroup.attributes.freeModifiersCount) {
                                    val counted = ViewUtils.addQuantity(modifierItem3, freeUsed)
                                    if (counted < modifierGroup.attributes.freeModifiersCount) {
                                        freeUsed = ViewUtils.addQuantity(modifierItem3, freeUsed)
                                        continue
                                    }
                                    freeUsed = modifierGroup.attributes.freeModifiersCount
                                    price += modifierItem3.attributes.price * (counted - modifierGroup.attributes.freeModifiersCount)
                                } else {
                                    // Groups with no allowance, and items that come after the
                                    // allowance is used up, are charged the keyed price times
                                    // their own quantity.
                                    price += modifierItem3.attributes.getPrice(priceKey) * modifierItem3.attributes.quantity
                                }
                            }
                        }
                    }
                }
                // Each selected ingredient adds its plain price once, whatever its quantity.
                for (ingredient in menuItem.ingredients) {
                    if (ingredient.attributes.isSelected) {
                        price += ingredient.attributes.price
                    }
                }
                // Any exception here, such as sizeIndex past the end of combo, is printed, and the
                // item keeps the price built so far, which is still added to the subtotal.
                try {
                    if (menuItem.isCombo) {
                        for (component in menuItem.combo[sizeIndex].components) {
                            for (componentModifierItem in component.items) {
                                if (componentModifierItem.selected) {
                                    // Sandwich-only items skip the component's own price, but the
                                    // component's modifiers below are still charged.
                                    if (!menuItem.isSandwichOnly) {
                                        price += componentModifierItem.price
                                    }
                                    if (!componentModifierItem.modifierGroups.isEmpty()) {
                                        for (group in componentModifierItem.modifierGroups) {
                                            var comboFreeUsed = 0
                                            for (modifierItem in group.modifierItems) {
                                                if (modifierItem.attributes.isSelected) {
                                                    // Counting works like the item-level groups. With an
                                                    // allowance of 2, a first selected modifier of
                                                    // quantity 1 gives counted 1 and is free, and the
                                                    // tally becomes 1. A second of quantity 3 gives
                                                    // counted 4, so the tally caps at 2 and price times
                                                    // 2 is charged. A counted value exactly equal to the
                                                    // allowance charges price times 0.
                                                    if (group.attributes.freeModifiersCount > 0 && comboFreeUsed < group.attributes.freeModifiersCount) {
                                                        val counted = modifierItem.attributes.quantity + comboFreeUsed
                                                        if (counted < group.attributes.freeModifiersCount) {
                                                            comboFreeUsed += modifierItem.attributes.quantity
                                                            continue
                                                        }
                                                        comboFreeUsed = group.attributes.freeModifiersCount
                                                        price += modifierItem.attributes.price * (counted - group.attributes.freeModifiersCount)
                                                    } else {
                                                        price += modifierItem.attributes.quantity * modifierItem.attributes.price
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
                // The unit price built above is multiplied by the item quantity, so an item with
                // quantity 0 adds nothing.
                subtotal += price * menuItem.attributes.quantity
            }
            var deliveryCharge = concept.deliveryCharge
            try {
                val minimumOrderAmountFreeDelivery = concept.minimumOrderAmountFreeDelivery
                // A threshold of 0 turns the special price off. With a threshold of 50, a subtotal
                // of 52.30 switches the charge to specialDeliveryPrice, while 49.99 keeps
                // deliveryCharge.
                if (minimumOrderAmountFreeDelivery != 0.0 && subtotal >= minimumOrderAmountFreeDelivery) {
                    deliveryCharge = concept.specialDeliveryPrice
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            val jsonObject = JsonObject()
            // The customer field is present only for logged-in sessions, and is omitted otherwise.
            if (UserSession.getInstance().isLoggedIn()) {
                jsonObject.addProperty("customer", customer.id)
            }
            jsonObject.addProperty("source", "Android")
            jsonObject.addProperty("notes", AppPrefs.getInstance().getCartNotes())
            jsonObject.addProperty("subtotal", String.format(Locale.ENGLISH, "%.2f", subtotal).toDouble())
            val couponCode = AppPrefs.getInstance().getCouponCode()
            // Both a null and an empty coupon code leave the field out.
            if (couponCode != null && couponCode.length != 0) {
                jsonObject.addProperty("coupon-code", couponCode)
            }
            // Both campaign values must be set for campaign-id to be sent, and the id comes from
            // getCampaignPromo.
            if (AppPrefs.getInstance().getCampaignPromo() != null && AppPrefs.getInstance().getCampaignPromotion() != null) {
                jsonObject.addProperty("campaign-id", AppPrefs.getInstance().getCampaignPromo().id)
            }
            // the discount can never take the subtotal below zero
            val discount = 0.0
            var discountedSubtotal = subtotal - discount
            var appliedDiscount = discount
            if (discountedSubtotal < 0.0) {
                discountedSubtotal = 0.0
                appliedDiscount = subtotal
            }
            jsonObject.addProperty("discount", String.format(Locale.ENGLISH, "%.2f", appliedDiscount).toDouble())
            if (isDelivery || isPickup) {
                when (AppPrefs.getInstance().getOrderType()) {
                    OrderType.PICKUP -> {
                        // Pickup is reported as "to-go" when the application also offers dine-in,
                        // so it stays distinct from "eat-in"; otherwise it is plain "pickup".
                        if (AppPrefs.getInstance().getApplication().attributes.getOrderTypes().contains(OrderType.DINE_IN)) {
                            jsonObject.addProperty("type", "to-go")
                        } else {
                            jsonObject.addProperty("type", "pickup")
                        }
                        if (store != null) {
                            jsonObject.addProperty("location", store.id)
                        }
                        // Every order type except delivery clears the charge, so only a delivery
                        // keeps the concept's delivery or special price in the total.
                        deliveryCharge = 0.0
                    }
                    OrderType.DINE_IN -> {
                        jsonObject.addProperty("type", "eat-in")
                        if (store != null) {
                            jsonObject.addProperty("location", store.id)
                        }
                        deliveryCharge = 0.0
                    }
                    OrderType.DELIVERY -> {
                        jsonObject.addProperty("type", "deliver")
                        // Only getOrderAddress supplies the address id. When just the delivery
                        // address is set, isDelivery still holds and "deliver" is sent with no
                        // address field.
                        val orderAddress = AppPrefs.getInstance().getOrderAddress()
                        if (orderAddress != null) {
                            jsonObject.addProperty("address", orderAddress.id)
                        }
                    }
                    OrderType.ELVETRO -> {
                        if (AppPrefs.getInstance().getStore() != null) {
                            jsonObject.addProperty("location", AppPrefs.getInstance().getStore().id)
                        }
                        // Elvetro gets its "type" only when a car is chosen. Without one, only
                        // the location is sent.
                        if (AppPrefs.getInstance().getElvetroCar() != null) {
                            jsonObject.addProperty("type", "elvetro")
                            jsonObject.addProperty("car-id", AppPrefs.getInstance().getElvetroCar().id)
                        }
                        deliveryCharge = 0.0
                    }
                    else -> deliveryCharge = 0.0
                }
            }
            // The total is the discounted subtotal plus the delivery charge left after the
            // order-type block, rounded to two decimals. A subtotal of 20.00 with a charge of 3.50
            // gives 23.50 for delivery and 20.00 for pickup.
            val total = String.format(Locale.ENGLISH, "%.2f", discountedSubtotal + deliveryCharge + 0.0).toDouble()
            jsonObject.addProperty("total", if (total < 0.0) 0.0 else total)
            val jsonArray = JsonArray()
            // Serialized prices use this store key, not the priceKey used while summing the
            // subtotal.
            val storePriceKey = AppPrefs.storePriceKey()
            // Builds one JSON object per cart entry. The entry's "modifiers" array collects sizes,
            // options, group modifiers and plain modifier items, in that order.
            for (entry in holder.cartItems as ArrayList<*>) {
                val menuItem2 = entry as MenuItem
                val jsonObject2 = JsonObject()
                val jsonArray2 = JsonArray()
                val jsonArray3 = JsonArray()
                jsonObject2.addProperty("id", menuItem2.id)
                // The item's own price is sent at its keyed value even for promo items; only the
                // nested entries below are zeroed for promos.
                jsonObject2.addProperty("price", String.format(Locale.ENGLISH, "%.2f", menuItem2.getPrice(storePriceKey)).toDouble())
                jsonObject2.addProperty("quantity", menuItem2.attributes.quantity)
                jsonObject2.addProperty("is-reorder", menuItem2.attributes.isReorder)
                jsonObject2.addProperty("is-promotion", menuItem2.isPromo)
                jsonObject2.addProperty("notes", menuItem2.attributes.notes)
                var sizeIndex = 0
                var index = 0
                // Unlike the pricing pass, this loop does not stop at the first match. Every
                // selected size is sent, and sizeIndex ends at the last selected one.
                for (size in menuItem2.sizes.modifierItems) {
                    if (size.attributes.isSelected) {
                        val jsonObject3 = JsonObject()
                        jsonObject3.addProperty("id", size.id)
                        // For promo items every nested price is sent as 0, and for others it is
                        // the attribute price rounded to two decimals.
                        val sizePrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", size.attributes.price).toDouble()
                        jsonObject3.addProperty("price", sizePrice)
                        jsonObject3.addProperty("quantity", size.attributes.quantity)
                        jsonArray2.add(jsonObject3)
                        sizeIndex = index
                    }
                    index++
                }
                // Every selected primary and secondary option is sent here, not just the first
                // match.
                val primaryOptions2 = ViewUtils.primaryOptions(menuItem2)
                while (primaryOptions2.hasNext()) {
                    val modifierItem4 = primaryOptions2.next() as ModifierItem
                    if (modifierItem4.attributes.isSelected) {
                        val jsonObject4 = JsonObject()
                        jsonObject4.addProperty("id", modifierItem4.id)
                        val optionPrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", modifierItem4.attributes.price).toDouble()
                        jsonObject4.addProperty("price", optionPrice)
                        jsonObject4.addProperty("quantity", modifierItem4.attributes.quantity)
                        jsonArray2.add(jsonObject4)
                    }
                }
                val secondaryOptions2 = ViewUtils.secondaryOptions(menuItem2)
                while (secondaryOptions2.hasNext()) {
                    val modifierItem5 = secondaryOptions2.next() as ModifierItem
                    if (modifierItem5.attributes.isSelected) {
                        val jsonObject5 = JsonObject()
                        jsonObject5.addProperty("id", modifierItem5.id)
                        val optionPrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", modifierItem5.attributes.price).toDouble()
                        jsonObject5.addProperty("price", optionPrice)
                        jsonObject5.addProperty("quantity", modifierItem5.attributes.quantity)
                        jsonArray2.add(jsonObject5)
                    }
                }
                // The same hidden-group filter as in pricing keeps hidden groups out of the
                // payload.
                for (modifierGroup2 in menuItem2.modifierGroups) {
                    val visibilityConfig2 = modifierGroup2.attributes.visibilityConfig
                    if (visibilityConfig2 != null && visibilityConfig2.initialValue.equals("hidden", ignoreCase = true)) {
                        continue
                    }
                    for (modifierItem6 in modifierGroup2.modifierItems) {
                        if (modifierItem6.attributes.isSelected) {
                            val jsonObject6 = JsonObject()
                            jsonObject6.addProperty("id", modifierItem6.id)
                            val modifierPrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", modifierItem6.attributes.price).toDouble()
                            jsonObject6.addProperty("price", modifierPrice)
                            jsonObject6.addProperty("quantity", modifierItem6.attributes.quantity)
                            jsonArray2.add(jsonObject6)
                        }
                    }
                }
                // The item's own modifierItems go into the same modifiers array as the group
                // modifiers above.
                for (modifierItem7 in menuItem2.modifierItems) {
                    if (!modifierItem7.attributes.isSelected) {
                        continue
                    }
                    val jsonObject7 = JsonObject()
                    jsonObject7.addProperty("id", modifierItem7.id)
                    val modifierPrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", modifierItem7.attributes.price).toDouble()
                    jsonObject7.addProperty("price", modifierPrice)
                    jsonObject7.addProperty("quantity", modifierItem7.attributes.quantity)
                    jsonArray2.add(jsonObject7)
                }
                // The ingredients array is built from the ingredients whose isSelected is false.
                for (ingredient2 in menuItem2.ingredients) {
                    if (!ingredient2.attributes.isSelected) {
                        val jsonObject8 = JsonObject()
                        jsonObject8.addProperty("id", ingredient2.id)
                        val ingredientPrice: Number = if (menuItem2.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", ingredient2.attributes.price).toDouble()
                        jsonObject8.addProperty("price", ingredientPrice)
                        jsonObject8.addProperty("quantity", ingredient2.attributes.quantity)
                        jsonArray3.add(jsonObject8)
                    }
                }
                // An exception while building combos is printed. Because combo-items is attached
                // only at the end of this block, the entry then has no combo-items field, but it
                // still gets its ingredients and modifiers.
                try {
                    if (menuItem2.isCombo) {
                        val jsonArray4 = JsonArray()
                        for (component in menuItem2.combo[sizeIndex].components) {
                            for (componentModifierItem2 in component.items) {
                                if (!componentModifierItem2.selected) {
                                    continue
                                }
                                val jsonObject9 = JsonObject()
                                jsonObject9.addProperty("id", componentModifierItem2.id)
                                jsonObject9.addProperty("price", String.format(Locale.ENGLISH, "%.2f", componentModifierItem2.price).toDouble())
                                // Each selected combo component is sent once, with an empty
                                // ingredients array and the modifiers built below.
                                jsonObject9.addProperty("quantity", 1)
                                jsonObject9.add("ingredients", JsonArray())
                                val jsonArray5 = JsonArray()
                                if (!componentModifierItem2.modifierGroups.isEmpty()) {
                                    for (group in componentModifierItem2.modifierGroups) {
                                        var freeUsed = 0
                                        for (modifierItem in group.modifierItems) {
                                            if (!modifierItem.attributes.isSelected) {
                                                continue
                                            }
                                            val freeModifiersCount = group.attributes.freeModifiersCount
                                            // a modifier may be split into a free part and a paid part
                                            val freeObject: JsonObject?
                                            val paidObject: JsonObject?
                                            if (freeModifiersCount > 0 && freeUsed < group.attributes.freeModifiersCount) {
                                                val counted = modifierItem.attributes.quantity + freeUsed
                                                if (counted <= group.attributes.freeModifiersCount) {
                                                    freeUsed += modifierItem.attributes.quantity
                                                    freeObject = JsonObject()
                                                    freeObject.addProperty("id", modifierItem.id)
                                                    freeObject.addProperty("price", 0)
                                                    // A quantity of 0 is sent as 1, and the split
                                                    // quantities below are floored at 1 in the same way.
                                                    freeObject.addProperty("quantity", if (modifierItem.attributes.quantity > 0) modifierItem.attributes.quantity else 1)
                                                    paidObject = null
                                                } else {
                                                    freeUsed = group.attributes.freeModifiersCount
                                                    freeObject = JsonObject()
                                                    freeObject.addProperty("id", modifierItem.id)
                                                    freeObject.addProperty("price", 0)
                                                    var freeQuantity = modifierItem.attributes.quantity - (counted - group.attributes.freeModifiersCount)
                                                    if (freeQuantity <= 0) {
                                                        freeQuantity = 1
                                                    }
                                                    freeObject.addProperty("quantity", freeQuantity)
                                                    paidObject = JsonObject()
                                                    paidObject.addProperty("id", modifierItem.id)
                                                    paidObject.addProperty("price", String.format(Locale.ENGLISH, "%.2f", modifierItem.attributes.getPrice(storePriceKey)).toDouble())
                                                    var paidQuantity = counted - group.attributes.freeModifiersCount
                                                    if (paidQuantity <= 0) {
                                                        paidQuantity = 1
                                                    }
                                                    paidObject.addProperty("quantity", paidQuantity)
                                                }
                                            } else {
                                                // Once the allowance is used up, or the group has
                                                // none, the modifier is sent fully paid at its keyed
                                                // price.
                                                paidObject = JsonObject()
                                                paidObject.addProperty("id", modifierItem.id)
                                                paidObject.addProperty("price", String.format(Locale.ENGLISH, "%.2f", modifierItem.attributes.getPrice(storePriceKey)).toDouble())
                                                paidObject.addProperty("quantity", if (modifierItem.attributes.quantity > 0) modifierItem.attributes.quantity else 1)
                                                freeObject = null
                                            }
                                            // For a split modifier, the free entry is added before
                                            // the paid entry, and both carry the same id.
                                            if (freeObject != null) {
                                                jsonArray5.add(freeObject)
                                            }
                                            if (paidObject != null) {
                                                jsonArray5.add(paidObject)
                                            }
                                        }
                                    }
                                }
                                jsonObject9.add("modifiers", jsonArray5)
                                jsonArray4.add(jsonObject9)
                            }
                        }
                        jsonObject2.add("combo-items", jsonArray4)
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
                // Ingredients and modifiers are attached after combo-items, so they are present
                // even when combo building failed.
                jsonObject2.add("ingredients", jsonArray3)
                jsonObject2.add("modifiers", jsonArray2)
                jsonArray.add(jsonObject2)
            }
            // The items array is added last. The body is then sent asynchronously to the current
            // endpoint, and the callback wraps the presenter, so the response is handled there
            // rather than in this method.
            jsonObject.add("items", jsonArray)
            (ApiClient.getInstance().service as CouponApi)
                .checkCouponEligibility(ApiConfig.current.endpoint(), jsonObject)
                .enqueue(PopularNowBinding(TaggedCallbackAdapter(holder, 25), 14))
        }
    }

    fun openBranchSelection(isFromPromotions: Boolean) {
        if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.current())) {
            val analyticsTracker = DateFormatter.tracker
            if (analyticsTracker != null && !analyticsTracker.isDisabled()) {
                analyticsTracker.logEvent(null, "view_cart")
            }
        }
        // Navigation happens only when the current destination declares this action and the
        // action's target is found in a graph. That graph is the destination itself when it is a
        // NavGraph, otherwise its parent. Calling NavController.navigate with an action it cannot
        // resolve throws IllegalArgumentException, and these checks keep that call from being
        // reached; if any check fails, nothing happens.
        val navController = AppHelper.navController(this)
        if (navController != null) {
            val destination = navController.currentDestination
            if (destination != null) {
                val action = destination.getAction(R.id.action_menuFragment_to_branchSelectionFragment)
                if (action != null) {
                    val destinationId = action.destinationId
                    val graph = if (destination is NavGraph) destination else destination.parent
                    if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                        // The bundle is built from the two key names together with false and the
                        // caller's isFromPromotions value.
                        navController.navigate(R.id.action_menuFragment_to_branchSelectionFragment, ViewUtils.buildFlagsBundle("isBranchPreselected", "isFromPromotions", false, isFromPromotions), null)
                    }
                }
            }
        }
    }

    /**
     * Hides the loading placeholders, copies the given list into this fragment's own list, and
     * shows the empty-state layout only when that copy is empty.
     */
    fun showCampaigns(campaigns: ArrayList<Campaign>) {
        AppHelper.hide(binding.loadingView as View)
        AppHelper.hide(binding.shimmerLayout as ShimmerFrameLayout)
        val list = this.campaigns
        list.clear()
        list.addAll(campaigns)
        (binding.noPromosLayout as LinearLayout).visibility = if (list.isEmpty()) 0 else 8
        val campaignAdapter = adapter.value as CampaignAdapter
        // The adapter receives an array snapshot, so later changes to the campaigns field reach
        // the adapter only on the next call. notifyDataSetChanged then redraws every row.
        campaignAdapter.campaigns = list.toTypedArray()
        campaignAdapter.notifyDataSetChanged()
    }

    /**
     * Each text is looked up by key, and the English string passed alongside it is the fallback
     * text.
     */
    override fun setupTranslations() {
        ViewUtils.applyTranslation("no_promos_available", "No Promos Available", binding.noPromosTitle as AppCompatTextView)
        ViewUtils.applyTranslation("no_promos_available_desc", "Sorry, there is no promo available right now, try checking next time", binding.noPromosDesc as AppCompatTextView)
    }

    override fun setPresenter(presenterView: Any?) {
        throw NullPointerException()
    }

    override fun setupFonts() {
        throw NullPointerException()
    }

    override fun setupViews() {
        throw NullPointerException()
    }

    // BaseFragment and PresenterView both carry these; the screen keeps BaseFragment's.
    override fun setCartExpiry() = super<BaseFragment>.setCartExpiry()

    override fun logEvent(eventName: String?, params: java.util.HashMap<String, String>?, eventMethod: String?, eventValue: Double) =
        super<BaseFragment>.logEvent(eventName, params, eventMethod, eventValue)
}
