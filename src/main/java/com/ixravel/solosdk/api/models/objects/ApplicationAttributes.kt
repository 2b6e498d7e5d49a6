/*
 * Holds an application's configuration read from JSON, either by Gson through the SerializedName
 * keys or by hand through parse. The get methods turn its comma-separated strings and menu list
 * into enum sets on demand. parse copies each key into the matching property and returns the same
 * instance, so it can be chained after construction. The getters read allowedOrderTypes, the two
 * allowed-payments strings and orderTypeMenus, and add matches into private set fields that
 * persist between calls. Because those sets are only ever added to, call the getters once parsing
 * is complete.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import com.ixravel.solosdk.api.models.objects.endpoint.Endpoint
import serialization.GsonProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * Constructor defaults apply when Gson omits a key or when parse gets null; isMultiPaymentAllowed
 * and isMapEnabled default to true and homeScreenDesign to "default".
 */
data class ApplicationAttributes (
    @SerializedName("created-at") var createdAt : String = "",
    @SerializedName("updated-at") var updatedAt : String = "",
    @SerializedName("label")var label : String = "",
    @SerializedName("logo-uri")var logo : String = "",
    @SerializedName("theme")var theme : Theme = Theme(),
    @SerializedName("auth")var auth : String = "",
    @SerializedName("key")var key : String = "",
    @SerializedName("default-menu-id")var defaultMenuId : Int = 0,
    @SerializedName("slider-id")var sliderId : Int = 0,
    @SerializedName("google-arn")var googleArn : String = "",
    @SerializedName("apple-arn")var appleArn : String = "",
    @SerializedName("web-arn")var webArn : String = "",
    @SerializedName("broadcast-topic-arn")var broadcastTopicArn : String = "",
    @SerializedName("allowed-payments-pickup")var allowedPaymentsPickup : String = "",
    @SerializedName("allowed-payments-deliver")var allowedPaymentsDeliver : String = "",
    @SerializedName("payment-gateway")var paymentGateway : String = "",
    @SerializedName("force-location")var forceLocation : Int = 0,

    @SerializedName("allowed-order-types") var allowedOrderTypes : String? = "",
    @SerializedName("force-update") var forceUpdate : ForceUpdate? = null,
    @SerializedName("home_screen_design") var homeScreenDesign : String = "default",
    @SerializedName("menu-ref")var menuRef : String = "",
    @SerializedName("content-uri")var contentUri : String = "",
    @SerializedName("default-content-url") var defaultContentUri : String = "",
    @SerializedName("menu-only")var menuOnly : Boolean = false,
    @SerializedName("settings")var settings : CategorySettings = CategorySettings(),
    @SerializedName("order-type-menus")var orderTypeMenus : List<OrderTypeMenus> = emptyList(),
    @SerializedName("is-multi-payment-allowed")var isMultiPaymentAllowed : Boolean = true,
    @SerializedName("captcha-endpoints") var captchaEndpoints : List<Endpoint> = emptyList(),
    @SerializedName("hmac-endpoints") var hmacEndpoints : List<Endpoint> = emptyList(),
    @SerializedName("is-item-rewards-enabled") var isItemRewardsEnabled : Boolean = false,
    @SerializedName("is-map-enabled") var isMapEnabled : Boolean = true
){
    // Filled only by getOrderTypes, never by parse; as a body property it is left out of the data
    // class equals, hashCode, toString and copy.
    private var orderTypes = setOf<OrderType>() // set of enums from allowedOrderTypes


    // Cache for getPickupPaymentTypes; like the sets below it only grows, so values added by an
    // earlier call stay in later results.
    private var pickupPaymentTypes = setOf<PaymentType>()
    private var deliverPaymentTypes = setOf<PaymentType>()
    private var menuOrderTypes = setOf<OrderType>()

    // A null obj changes nothing and returns this, so defaults and any earlier values remain.
    fun parse(obj: JSONObject?): ApplicationAttributes {

        if (obj != null) {
            createdAt = JSONObjectExt.toString(obj, "created-at")
            updatedAt = JSONObjectExt.toString(obj, "updated-at")
            label = JSONObjectExt.toString(obj, "label")
            logo = JSONObjectExt.toString(obj, "logo-uri")
            theme = Theme().parse(obj.optJSONObject("theme"))
            auth = JSONObjectExt.toString(obj, "auth")
            key = JSONObjectExt.toString(obj, "key")
            defaultMenuId = JSONObjectExt.toInt(obj, "default-menu-id")
            sliderId = JSONObjectExt.toInt(obj, "slider-id")
            googleArn = JSONObjectExt.toString(obj, "google-arn")
            appleArn = JSONObjectExt.toString(obj, "apple-arn")
            webArn = JSONObjectExt.toString(obj, "web-arn")
            broadcastTopicArn = JSONObjectExt.toString(obj, "broadcast-topic-arn")
            allowedPaymentsPickup = JSONObjectExt.toString(obj, "allowed-payments-pickup")
            allowedPaymentsDeliver = JSONObjectExt.toString(obj, "allowed-payments-deliver")
            paymentGateway = JSONObjectExt.toString(obj, "payment-gateway")
            forceLocation = JSONObjectExt.toInt(obj, "force-location")
            // Kept as raw text here; getOrderTypes maps it to enums later.
            allowedOrderTypes = JSONObjectExt.toString(obj, "allowed-order-types")
            forceUpdate = ForceUpdate().parse(obj.optJSONObject("force-update"))
            homeScreenDesign = JSONObjectExt.toString(obj, "home_screen_design")
            menuRef = JSONObjectExt.toString(obj, "menu-ref")
            contentUri = JSONObjectExt.toString(obj, "content-uri")
            defaultContentUri = JSONObjectExt.toString(obj, "default-content-url")
            menuOnly = JSONObjectExt.toBoolean(obj, "menu-only")
            // Overwritten only when the key exists, so a missing key keeps the default of true
            // rather than whatever the helper yields for an absent key.
            if (obj.has("is-multi-payment-allowed")) isMultiPaymentAllowed = JSONObjectExt.toBoolean(obj, "is-multi-payment-allowed")
            settings = CategorySettings().parse(obj.optJSONObject("settings"))
            val menusArray = obj.optJSONArray("order-type-menus")
            if (menusArray != null) {
                // Menus are decoded by Gson from the array's text, so their fields follow
                // OrderTypeMenus' own mapping; an absent or non-array value keeps the previous
                // list.
                orderTypeMenus = GsonProvider.getGson().fromJson(menusArray.toString(), object: TypeToken<MutableList<OrderTypeMenus?>?>() {}.type)
            }
            isItemRewardsEnabled = JSONObjectExt.toBoolean(obj, "is-item-rewards-enabled")
            // Same guard as isMultiPaymentAllowed, preserving the true default.
            if (obj.has("is-map-enabled")) isMapEnabled = JSONObjectExt.toBoolean(obj, "is-map-enabled")
            // Each endpoint list has its own try, so a JSONException in one does not skip the
            // other.
            try {
                val array = obj.optJSONArray("captcha-endpoints")
                if (array != null) {
                    captchaEndpoints = GsonProvider.getGson().fromJson(array.toString(), object: TypeToken<MutableList<Endpoint?>?>() {}.type)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                val array = obj.optJSONArray("hmac-endpoints")
                if (array != null) {
                    hmacEndpoints = GsonProvider.getGson().fromJson(array.toString(), object: TypeToken<MutableList<Endpoint?>?>() {}.type)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return this
    }

    // Matches by substring, so order and separators do not matter: "deliver,to-go" gives DELIVERY
    // and PICKUP, and "delivery" also matches "deliver". A null or empty string skips every check
    // and returns what the set already holds, which is empty on the first call.
    fun getOrderTypes(): Set<OrderType> {
        val allowedOrderTypes = this.allowedOrderTypes
        if (!allowedOrderTypes.isNullOrEmpty()) {
            if (allowedOrderTypes.contains("deliver")) {
                orderTypes = orderTypes.plus(OrderType.DELIVERY)
            }
            if (allowedOrderTypes.contains("pickup") || allowedOrderTypes.contains("to-go")) {
                orderTypes = orderTypes.plus(OrderType.PICKUP)
            }
            if (allowedOrderTypes.contains("elvetro")) {
                orderTypes = orderTypes.plus(OrderType.ELVETRO)
            }
            if (allowedOrderTypes.contains("eat-in")) {
                orderTypes = orderTypes.plus(OrderType.DINE_IN)
            }
            if (allowedOrderTypes.contains("drive-thru")) {
                orderTypes = orderTypes.plus(OrderType.DRIVE_THRU)
            }
            // A non-empty string with no recognized token, such as "catering", falls back to
            // DELIVERY alone.
            if (orderTypes.isEmpty()) {
                orderTypes = setOf(OrderType.DELIVERY)
            }
        }
        return orderTypes
    }

    fun getPickupPaymentTypes(): Set<PaymentType> {
        // Splitting "" yields one empty token, so an empty string still makes one PaymentType.get
        // call. Tokens are not trimmed, so "cash, card" passes " card" with its leading space.
        for (pickupPaymentType in allowedPaymentsPickup.split(",").toTypedArray()) {
            pickupPaymentTypes = pickupPaymentTypes.plus(PaymentType.get(pickupPaymentType))
        }
        // CASH is used only when nothing was added. The Apple Pay removal runs after this check,
        // so tokens that all map to APPLE_PAY leave an empty set rather than CASH.
        if (pickupPaymentTypes.isEmpty()) {
            pickupPaymentTypes = setOf(PaymentType.CASH)
        }

        // Apple Pay is never offered
        pickupPaymentTypes = pickupPaymentTypes.minus(PaymentType.APPLE_PAY)

        return pickupPaymentTypes
    }

    // Works like getPickupPaymentTypes over allowedPaymentsDeliver, with its own cached set, so
    // the two results never mix.
    fun getDeliverPaymentTypes(): Set<PaymentType> {
        for (deliverPaymentType in allowedPaymentsDeliver.split(",").toTypedArray()) {
            deliverPaymentTypes = deliverPaymentTypes.plus(PaymentType.get(deliverPaymentType))
        }
        if (deliverPaymentTypes.isEmpty()) {
            deliverPaymentTypes = setOf(PaymentType.CASH)
        }

        // Apple Pay is never offered
        deliverPaymentTypes = deliverPaymentTypes.minus(PaymentType.APPLE_PAY)

        return deliverPaymentTypes
    }

    // Collects order types from each menu's type string with the same substring rules as
    // getOrderTypes. Unlike that method it has no DELIVERY fallback, so an empty orderTypeMenus
    // returns an empty set on the first call.
    fun getMenuOrderTypes(): Set<OrderType> {
        for (menu in orderTypeMenus) {
            if (menu.type.contains("deliver")) {
                menuOrderTypes = menuOrderTypes.plus(OrderType.DELIVERY)
            }
            if (menu.type.contains("pickup") || menu.type.contains("to-go")) {
                menuOrderTypes = menuOrderTypes.plus(OrderType.PICKUP)
            }
            if (menu.type.contains("eat-in")) {
                menuOrderTypes = menuOrderTypes.plus(OrderType.DINE_IN)
            }
            if (menu.type.contains("elvetro")) {
                menuOrderTypes = menuOrderTypes.plus(OrderType.ELVETRO)
            }
        }
        return menuOrderTypes
    }

}
