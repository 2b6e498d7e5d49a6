/*
 * Sends one of three analytics events when a task completes, chosen by type: fb_mobile_add_to_cart
 * for one menu item, a logger.h call with a price and Currency for a list of items, or
 * fb_mobile_initiated_checkout for a list of items. The constructor decides which object goes into
 * payload and which into context, and onComplete casts them back according to type, so the two
 * must match. Each branch reads the facebook_event_enabled flag from remoteConfig at completion
 * time and sends nothing when it is false.
 */
package app.analytics

import app.analytics.util.k_2
import app.analytics.util.n_2
import android.content.Context
import android.os.Bundle
import app.cart.AppPrefs
import tasks.CompletionListener as d_2
import com.google.android.gms.tasks.Task
import com.ixravel.base.BaseActivity
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import org.json.JSONArray
import app.tracking.AnalyticsTracker as b_2
import x3.a_2
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency

class FacebookEventLogger : d_2 {
    /**
     * Selects the branch in onComplete. Values 0 and 1 come from the first constructor, the second
     * constructor always sets 2, and any value other than 0 or 1 runs the checkout branch.
     */
    val type: Int
    val remoteConfig: b_2
    /**
     * Holds the Context for type 0, the item List for type 1 and the BaseActivity for type 2.
     */
    val payload: Any
    /**
     * Holds the MenuItem for type 0, the PaymentActivity for type 1 and the ArrayList of items for
     * type 2.
     */
    val context: Any
    /**
     * Sent as the _valueToSum string for types 0 and 2, and converted to a BigDecimal price for
     * type 1.
     */
    val total: Double
    
    constructor(remoteConfig: b_2, payload: Any, context: Any, total: Double, type: Int) {
        this.type = type
        this.remoteConfig = remoteConfig
        this.payload = payload
        this.context = context
        this.total = total
    }
    
    /**
     * Stores the ArrayList in context and the BaseActivity in payload, which is the layout the
     * else branch of onComplete casts back.
     */
    constructor(remoteConfig: b_2, context: ArrayList<*>, payload: BaseActivity, total: Double) {
        this.type = 2
        this.remoteConfig = remoteConfig
        this.context = context
        this.payload = payload
        this.total = total
    }
    
    override fun onComplete(task: Task<*>) {
        when (type) {
            0 -> {
                // If the stored objects do not match the type, the cast throws ClassCastException
                // here, before the flag is read.
                val context = payload as Context
                val item = this.context as MenuItem
                if (remoteConfig.getBoolean("facebook_event_enabled")) {
                    val payload = Bundle()
                    val appName = n_2.l(context)
                    payload.putString("app_name", appName)
                    payload.putString("fb_content_id", item.id)
                    payload.putString("fb_content_type", "product")
                    payload.putString("fb_currency", AppPrefs.getInstance().getConcept().currencyCode)
                    // The text comes from Double.toString, so 12.5 is sent as "12.5" and 3.0 as
                    // "3.0".
                    payload.putString("_valueToSum", total.toString())
                    k_2(context, null).d(payload, "fb_mobile_add_to_cart")
                }
            }
            1 -> {
                val items = payload as List<*>
                val activity = context as PaymentActivity
                if (remoteConfig.getBoolean("facebook_event_enabled")) {
                    val paramsJSON = JSONArray(items)
                    val parameters = Bundle()
                    val appName = n_2.l(activity)
                    parameters.putString("app_name", appName)
                    parameters.putString("fb_content_type", "product")
                    parameters.putString("fb_content", paramsJSON.toString())
                    parameters.putString("fb_currency", AppPrefs.getInstance().getConcept().currencyCode)
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // valid ISO 4217, and this ends onComplete before anything is sent.
                    val currency = Currency.getInstance(AppPrefs.getInstance().getConcept().currencyCode)
                    val logger = k_2(activity, null)
                    val priceText = total.toString()
                    // For example, 12.5 becomes BigDecimal 12.5, but NaN or Infinity give null,
                    // and that null is passed to logger.h as the price.
                    val price: BigDecimal? = priceText.toBigDecimalOrNull()
                    
                    // logger.h runs only when a_2.b returns false for both the logger and the k_2
                    // class. A Throwable from h goes to a_2.a with the class, and one from the
                    // outer check goes to a_2.a with the logger, so neither escapes onComplete.
                    if (!a_2.b(logger)) {
                        try {
                            if (!a_2.b(k_2::class.java)) {
                                try {
                                    logger.h(price, currency, parameters, false, null)
                                } catch (error: Throwable) {
                                    a_2.a(error, k_2::class.java)
                                }
                            }
                        } catch (error2: Throwable) {
                            a_2.a(error2, logger)
                        }
                    }
                }
            }
            else -> { // 2
                // This branch expects an ArrayList in context and a Context in payload, as the
                // second constructor stores them.
                val items = context as ArrayList<*>
                val activity = payload as Context
                if (remoteConfig.getBoolean("facebook_event_enabled")) {
                    val paramsJSON = JSONArray(items)
                    val parameters = Bundle()
                    val appName = n_2.l(activity)
                    parameters.putString("app_name", appName)
                    parameters.putString("fb_content_type", "product")
                    parameters.putString("fb_content", paramsJSON.toString())
                    parameters.putString("fb_currency", AppPrefs.getInstance().getConcept().currencyCode)
                    parameters.putString("_valueToSum", total.toString())
                    k_2(activity, null).d(parameters, "fb_mobile_initiated_checkout")
                }
            }
        }
    }
}
