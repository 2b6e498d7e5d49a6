/*
 * Holds one concept's settings from an API payload in a mutable data class, with one field for
 * each attribute key. An instance is built either through the constructor, where every field has a
 * default and the Gson names match the payload keys, or by calling parse on an existing instance,
 * which fills it from a JSONObject and returns it. Both the init block and parse apply the same
 * rules to the payment-type and order-type sets: an empty set falls back to cash or deliver, and
 * "apple-pay" is then taken out of the deliver and pickup sets. Opening hours are held twice, as a
 * raw JSON string and as a parsed list, and both paths build the list from the string.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toBoolean
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toDouble
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toInt
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toLong
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import serialization.GsonProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property has a default, so Concept() gives an instance whose only payment type is cash,
 * whose only order type is deliver, and whose opening hours are "[]" and an empty list.
 * defaultOpeningHours has no SerializedName annotation, so Gson would map it by its own field
 * name.
 */
data class Concept(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("key")
    var key: String = "",

    @SerializedName("created-at")
    var createdAt: String = "",

    @SerializedName("updated-at")
    var updatedAt: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("country")
    var country: String = "",

    @SerializedName("dialing-code")
    var dialingCode: String = "",

    @SerializedName("currency-code")
    var currencyCode: String = "",

    @SerializedName("currency-symbol")
    var currencySymbol: String = "",

    @SerializedName("currency-format")
    var currencyFormat: CurrencyFormat = CurrencyFormat.currencySymbolAmount,

    @SerializedName("currency-code-translations")
    var currencyCodeTranslations: Translated = Translated(),

    @SerializedName("currency-symbol-translations")
    var currencySymbolTranslations: Translated = Translated(),

    @SerializedName("logo-uri")
    var logo: String = "",

    @SerializedName("default-menu-id")
    var defaultMenuId: String = "",

    @SerializedName("default-delivery-charge")
    var deliveryCharge: Double = 0.0,

    @SerializedName("default-pos")
    var defaultPos: String = "",

    @SerializedName("default-promised-time-delta-delivery")
    var promisedTimeDeltaDelivery: Int = 0,

    @SerializedName("default-promised-time-delta-pickup")
    var promisedTimeDeltaPickup: Int = 0,

    @SerializedName("default-minimum-order-amount")
    var minimumOrderAmount: Double = 0.0,

    @SerializedName("default-timezone")
    var defaultTimezone: String = "",

    @SerializedName("default-schedule-delivery-time")
    var defaultScheduleDeliveryTime: Int = 0,

    @SerializedName("order-cancellation-time")
    var orderCancellationTime: Int = 0,

    @SerializedName("current-datetime")
    var currentTime: String = "",

    @SerializedName("minimum-order-amount-delivery")
    var deliveryMinimum: Double = 0.0,

    @SerializedName("minimum-order-amount-pickup")
    var pickUpMinimum: Double = 0.0,

    @SerializedName("minimum-order-amount-free-delivery")
    var minimumOrderAmountFreeDelivery: Double = 0.0,

    @SerializedName("special-delivery-price")
    var specialDeliveryPrice: Double = 0.0,

    @SerializedName("minimum-order-amount-for-special-delivery")
    var minimumOrderAmountForSpecialDelivery: Double = 0.0,

    @SerializedName("rounding-mode")
    var roundingMode: String = "",

    @SerializedName("decimal-places")
    var decimalPlaces: Int = 0,

    @SerializedName("vat-type")
    var vatType: String? = "",

    @SerializedName("vat-rate")
    var vatRate: Int = 0,

    @SerializedName("vat-number")
    var vatNumber: String = "",

    @SerializedName("vat-certificate-url")
    var vatCertificateUrl: String = "",

    @SerializedName("abandoned-cart-alert")
    var abandonedCartAlert: Int = 0,

    @SerializedName("abandoned-cart-alert-value")
    var abandonedCartAlertValue: Long? = 0,

    @SerializedName("cart-expiry-minutes")
    var cartExpiryMinutes: Int = 0,

    @SerializedName("call-center-number")
    var callCenterNumber: String = "",

    @SerializedName("whatsapp-number")
    var whatsappNumber: String = "",

    @SerializedName("feedback-email")
    var feedbackEmail: String = "",

    @SerializedName("facebook-link")
    var facebookLink: String = "",

    @SerializedName("twitter-link")
    var twitterLink: String = "",

    @SerializedName("tiktok-link")
    var tiktokLink: String = "",

    @SerializedName("instagram-link")
    var instagramLink: String = "",

    @SerializedName("youtube-link")
    var youtubeLink: String = "",

    @SerializedName("website-link")
    var websiteLink: String = "",

    @SerializedName("snapchat-link")
    var snapchatLink: String = "",

    @SerializedName("otp-length")
    var otpLength: Int = 0,

    // Raw JSON string of the default opening hours.
    // This will be converted into a List<OpeningHours> in Concept's init
    @SerializedName("default-opening-hours")
    var _defaultOpeningHours: String? = "[]",
    var defaultOpeningHours: List<OpeningHours> = listOf(),

    @SerializedName("supported-payment-types")
    var supportedPaymentTypes: Set<String> = setOf("cash"),

    @SerializedName("deliver-payment-types")
    var deliverPaymentTypes: Set<String> = setOf("cash"),

    @SerializedName("pickup-payment-types")
    var pickupPaymentTypes: Set<String> = setOf("cash"),

    @SerializedName("supported-order-types")
    var supportedOrderTypes: Set<String> = setOf("deliver"),

    @SerializedName("mobile-format")
    var mobileFormat: String = "",

    @SerializedName("can-purchase-coupons")
    var canPurchaseCoupons: Boolean = false,

    @SerializedName("can-redeem-coupons")
    var canRedeemCoupons: Boolean = false,

    @SerializedName("primary-language")
    var primaryLanguage: String = "",

    @SerializedName("secondary-language")
    var secondaryLanguage: String? = "",

    @SerializedName("languages")
    var languages: Set<String> = setOf(),

    @SerializedName("kudu-promotion-settings-enabled")
    var kuduPromotionSettingsEnabled: Boolean = false,

    // Whether the concept allows advance order
    @SerializedName("allow-advance-order")
    var allowAdvanceOrder: Boolean = false,

    @SerializedName("max-days-allowed-in-advance-order")
    var maxDaysAllowedInAdvanceOrder: Int = 0,

    @SerializedName("maximum-order-amount-cash")
    var maximumOrderAmountCash: Double = 0.0,

    @SerializedName("tax-id")
    var taxId: String = "",

    @SerializedName("is-cart-notes-enabled")
    var isCartNotesEnabled: Boolean = false,

    @SerializedName("is-cart-items-notes-enabled")
    var isCartItemsNotesEnabled: Boolean = false,

    @SerializedName("login-option")
    var loginOption: LoginOption = LoginOption.MOBILE_NUMBER,

    // Defines the social login options in a concept
    @SerializedName("social-login-option")
    var socialLoginOption: String = "",

    @SerializedName("remove-branding")
    var removeBranding: Boolean = false,

    @SerializedName("custom-field-map")
    var customFieldMap: CustomFieldMap = CustomFieldMap(),

    @SerializedName("app-brand-logo")
    var appBrandLogo: String = "",

    @SerializedName("feedback-redirect-url")
    var feedbackRedirectUrl: String = "",

    @SerializedName("prompt-rating-seconds")
    var promptRatingSeconds: Int = 0,

    @SerializedName("order-cancellation-max-status")
    var orderCancellationMaxStatus: Int = 0,

    // Whether to enable notifications module in the app
    @SerializedName("is-notification-center-enabled")
    var isNotificationCenterEnabled: Boolean = false,

    // List of countries this concept allows to place orders from
    @SerializedName("allowed-countries")
    var allowedCountries: ArrayList<AllowedCountries> = arrayListOf()

) {

    // Runs once per construction, in this order: empty sets get their defaults, the coupon and
    // promotion flags are copied from customFieldMap, the raw opening-hours string is decoded, and
    // last "apple-pay" is removed in place from the deliver and pickup sets. Because the removal
    // comes after the fallbacks, a deliver set of just {"apple-pay"} ends up empty, not {"cash"}.
    init {
        // Example: Concept(supportedPaymentTypes = emptySet()) ends with {"cash"} here, while a
        // non-empty set is kept exactly as passed.
        if (supportedPaymentTypes.isEmpty())
            supportedPaymentTypes = setOf("cash")

        if (deliverPaymentTypes.isEmpty())
            deliverPaymentTypes = setOf("cash")

        if (pickupPaymentTypes.isEmpty())
            pickupPaymentTypes = setOf("cash")

        // The order-type fallback is deliver, not cash, so Concept(supportedOrderTypes =
        // emptySet()) ends with {"deliver"}.
        if (supportedOrderTypes.isEmpty())
            supportedOrderTypes = setOf("deliver")

        // These three assignments replace whatever was passed for canPurchaseCoupons,
        // canRedeemCoupons and kuduPromotionSettingsEnabled, so right after construction they
        // match customFieldMap. With the default CustomFieldMap() they take that object's
        // defaults.
        canPurchaseCoupons = customFieldMap.canPurchaseCoupons
        canRedeemCoupons = customFieldMap.canRedeemCoupons
        kuduPromotionSettingsEnabled = customFieldMap.kuduPromotionSettingsEnabled

        // Using Gson, convert the JSON string into a List<OpeningHours>
        try {

            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds OpeningHours objects for each element rather than untyped maps.
            val stringType = object : TypeToken<List<OpeningHours>>() {}.type

            // The list is rebuilt from _defaultOpeningHours, not taken from the constructor
            // argument. With the default "[]" it becomes an empty list, even if a non-empty
            // defaultOpeningHours was passed in.
            defaultOpeningHours = gson.fromJson(_defaultOpeningHours, stringType)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        (deliverPaymentTypes as MutableSet<String>).remove("apple-pay")
        (pickupPaymentTypes as MutableSet<String>).remove("apple-pay")

    }

    // Fills this instance from an object that has type and id at the top level and the remaining
    // settings under "attributes". A null obj leaves every field unchanged. An obj without an
    // "attributes" object changes only type and id. Fields are overwritten in place, so any holder
    // of this instance sees the new values. The init block does not run again, so parse has to
    // apply its own fallbacks.
    fun parse(obj: JSONObject?): Concept {
        if (obj != null) {
            // Scalar values are read through the JSONObjectExt helpers. What a missing key turns
            // into depends on those helpers, not on the field defaults above.
            type = obj.toString("type")
            id = obj.toString("id")

            // Attributes
            obj.optJSONObject("attributes")?.let {
                key = it.toString("key")
                createdAt = it.toString("created-at")
                updatedAt = it.toString("updated-at")
                label = it.toString("label")
                country = it.toString("country")
                dialingCode = it.toString("dialing-code")
                currencyCode = it.toString("currency-code")
                currencySymbol = it.toString("currency-symbol")
                // The currency format is turned from its string into a CurrencyFormat value by
                // CurrencyFormat.get.
                currencyFormat = CurrencyFormat.get(it.toString("currency-format"))
                logo = it.toString("logo-uri")
                defaultMenuId = it.toString("default-menu-id")
                deliveryCharge = it.toDouble("default-delivery-charge")
                defaultPos = it.toString("default-pos")
                promisedTimeDeltaDelivery = it.toInt("default-promised-time-delta-delivery")
                promisedTimeDeltaPickup = it.toInt("default-promised-time-delta-pickup")
                minimumOrderAmount = it.toDouble("default-minimum-order-amount")
                defaultTimezone = it.toString("default-timezone")
                defaultScheduleDeliveryTime = it.toInt("default-schedule-delivery-time")
                orderCancellationTime = it.toInt("order-cancellation-time")
                currentTime = it.toString("current-datetime")
                deliveryMinimum = it.toDouble("minimum-order-amount-delivery")
                pickUpMinimum = it.toDouble("minimum-order-amount-pickup")
                minimumOrderAmountFreeDelivery = it.toDouble("minimum-order-amount-free-delivery")
                specialDeliveryPrice = it.toDouble("special-delivery-price")
                minimumOrderAmountForSpecialDelivery = it.toDouble("minimum-order-amount-for-special-delivery")

                // Concept Vat
                roundingMode = it.toString("rounding-mode")
                decimalPlaces = it.toInt("decimal-places")
                vatType = it.toString("vat-type")
                vatRate = it.toInt("vat-rate")
                vatNumber = it.toString("vat-number")
                vatCertificateUrl = it.toString("vat-certificate-url")

                abandonedCartAlert = it.toInt("abandoned-cart-alert")
                abandonedCartAlertValue = (it.toLong("abandoned-cart-alert-value"))
                cartExpiryMinutes = it.toInt("cart-expiry-minutes")

                callCenterNumber = it.toString("call-center-number")
                whatsappNumber = it.toString("whatsapp-number")
                feedbackEmail = it.toString("feedback-email")
                facebookLink = it.toString("facebook-link")
                twitterLink = it.toString("twitter-link")
                tiktokLink = it.toString("tiktok-link")
                instagramLink = it.toString("instagram-link")
                youtubeLink = it.toString("youtube-link")
                websiteLink = it.toString("website-link")
                snapchatLink = it.toString("snapchat-link")
                otpLength = it.toInt("otp-length")

                promptRatingSeconds = it.toInt("prompt-rating-seconds")
                orderCancellationMaxStatus = it.toInt("order-cancellation-max-status")
                isNotificationCenterEnabled = it.toBoolean("is-notification-center-enabled")

                // Country codes
                try {
                    // optJSONArray returns null when the key is absent or does not hold an array.
                    // In that case allowedCountries keeps its previous value, and it is replaced
                    // only when an array is present.
                    val allowedCountriesJsonArray = it.optJSONArray("allowed-countries")
                    if (allowedCountriesJsonArray != null) {
                        // The array is turned back into text so that the shared GsonProvider
                        // instance can decode it as ArrayList<AllowedCountries>.
                        allowedCountries = GsonProvider.gson().fromJson(allowedCountriesJsonArray.toString(), object : TypeToken<ArrayList<AllowedCountries>>() {}.type)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Currency code translations
                try {
                    // The same rule applies here: the translations are replaced only when the key
                    // holds a JSON object, otherwise the old Translated value stays.
                    val currencyCodeObj = it.optJSONObject("currency-code-translations")
                    if (currencyCodeObj != null) {
                        currencyCodeTranslations = GsonProvider.gson().fromJson(currencyCodeObj.toString(), object : TypeToken<Translated>() {}.type)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Currency symbol translations
                try {
                    // The local name is reused from the block above, but this reads the symbol
                    // translations, not the code translations.
                    val currencyCodeObj = it.optJSONObject("currency-symbol-translations")
                    if (currencyCodeObj != null) {
                        currencySymbolTranslations = GsonProvider.gson().fromJson(currencyCodeObj.toString(), object : TypeToken<Translated>() {}.type)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Parse the JSON string into a List<OpeningHours>, falling back to an empty array
                val rawDefaultOpeningHours = it.toString("default-opening-hours")
                // The raw string is stored first, so after a successful parse _defaultOpeningHours
                // is the text that defaultOpeningHours was built from. Null or empty becomes "[]",
                // which gives an empty list.
                _defaultOpeningHours = rawDefaultOpeningHours
                if (_defaultOpeningHours == null || _defaultOpeningHours!!.isEmpty())
                    _defaultOpeningHours = "[]"

                val defaultOpeningHoursList = ArrayList<OpeningHours>()
                // Unlike the decoding in init, this step is not wrapped in a try. If the string is
                // not a JSON array, JSONArray throws JSONException and the exception leaves parse.
                // Fields assigned above keep their new values, and the fields below are left
                // untouched.
                val defaultOpeningHoursArray = JSONArray(_defaultOpeningHours)
                for (i in 0 until defaultOpeningHoursArray.length()) {
                    // Each element is decoded by OpeningHours.parse rather than Gson, and list
                    // order follows array order. getJSONObject throws if an element is not an
                    // object.
                    defaultOpeningHoursList.add(OpeningHours().parse(defaultOpeningHoursArray.getJSONObject(i)))
                }

                // The whole list is replaced, so entries from an earlier parse never remain.
                defaultOpeningHours = defaultOpeningHoursList

                // Each of the four type sets arrives as a string holding a JSON array, which Gson
                // decodes to Array<String> before it is turned into a set, so duplicates collapse.
                // Example: ["cash","card","cash"] becomes {"cash","card"}. Any exception keeps the
                // set from before this call, and the fallbacks below then apply to that set.
                try {

                    val gson = Gson()
                    val type = object : TypeToken<Array<String>>() {}.type
                    val values: Array<String> = gson.fromJson(it.toString("supported-payment-types"), type)

                    supportedPaymentTypes = setOf(*values)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Same decoding for deliver-payment-types. A failure keeps the previous deliver
                // set, which the fallback and the apple-pay removal below still process.
                try {

                    val gson = Gson()
                    val type = object : TypeToken<Array<String>>() {}.type
                    val values: Array<String> = gson.fromJson(it.toString("deliver-payment-types"), type)

                    deliverPaymentTypes = setOf(*values)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Same decoding for pickup-payment-types, with the same keep-on-failure rule.
                try {

                    val gson = Gson()
                    val type = object : TypeToken<Array<String>>() {}.type
                    val values: Array<String> = gson.fromJson(it.toString("pickup-payment-types"), type)

                    pickupPaymentTypes = setOf(*values)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Same decoding for supported-order-types. Its empty fallback below is deliver,
                // not cash.
                try {

                    val gson = Gson()
                    val type = object : TypeToken<Array<String>>() {}.type
                    val values: Array<String> = gson.fromJson(it.toString("supported-order-types"), type)

                    supportedOrderTypes = setOf(*values)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // These fallbacks repeat those in init, because parse() assigns the fields
                // directly and init does not run again. As in init, "apple-pay" is then taken
                // out of the deliver and pickup sets.
                if (supportedPaymentTypes.isEmpty())
                    supportedPaymentTypes = setOf("cash")

                if (deliverPaymentTypes.isEmpty())
                    deliverPaymentTypes = setOf("cash")

                if (pickupPaymentTypes.isEmpty())
                    pickupPaymentTypes = setOf("cash")

                if (supportedOrderTypes.isEmpty())
                    supportedOrderTypes = setOf("deliver")

                // minus builds a new set instead of changing the old one. Example:
                // {"apple-pay","card"} becomes {"card"}, while {"apple-pay"} becomes empty,
                // because the emptiness check has already run.
                deliverPaymentTypes = deliverPaymentTypes - "apple-pay"
                pickupPaymentTypes = pickupPaymentTypes - "apple-pay"

                mobileFormat = it.toString("mobile-format")
                // In parse these two flags come straight from their own attribute keys, whereas
                // init copies them from customFieldMap. customFieldMap is parsed further down and
                // is not copied into them, so after parse they can differ from it.
                canPurchaseCoupons = it.toBoolean("can-purchase-coupons")
                canRedeemCoupons = it.toBoolean("can-redeem-coupons")
                primaryLanguage = it.toString("primary-language")
                // secondaryLanguage is declared nullable, but here it gets whatever toString
                // returns for the key.
                secondaryLanguage = it.toString("secondary-language")

                // Same Gson decoding as the type sets, but with no fallback. A failure keeps the
                // old languages, and an empty array gives an empty set.
                try {
                    val gson = Gson()
                    val type = object : TypeToken<Array<String>>() {}.type
                    val values: Array<String> = gson.fromJson(it.toString("languages"), type)

                    languages = values.toSet()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Like the coupon flags, this is read from its own attribute key, not from
                // customFieldMap.
                kuduPromotionSettingsEnabled = it.toBoolean("kudu-promotion-settings-enabled")
                allowAdvanceOrder = it.toBoolean("allow-advance-order")
                maxDaysAllowedInAdvanceOrder = it.toInt("max-days-allowed-in-advance-order")
                maximumOrderAmountCash = it.toDouble("maximum-order-amount-cash")
                taxId = it.toString("tax-id")
                isCartNotesEnabled = it.toBoolean("is-cart-notes-enabled")
                isCartItemsNotesEnabled = it.toBoolean("is-cart-items-notes-enabled")
                // The login option is turned from its string into a LoginOption value by
                // LoginOption.get.
                loginOption = LoginOption.get(it.toString("login-option"))
                socialLoginOption = it.toString("social-login-option")
                removeBranding = it.toBoolean("remove-branding")
                // A new CustomFieldMap is built on every call, so nothing from the previous map
                // carries over. What happens when the key is absent is up to CustomFieldMap.parse.
                customFieldMap = CustomFieldMap().parse(it.optJSONObject("custom-field-map"))
                appBrandLogo = it.toString("app-brand-logo")
                feedbackRedirectUrl = it.toString("feedback-redirect-url")
            }
        }
        // Returns the same instance it changed, not a copy, so calls can be chained as
        // Concept().parse(json).
        return this
    }

}
