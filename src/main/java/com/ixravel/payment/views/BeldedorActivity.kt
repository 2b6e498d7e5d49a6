/*
 * Reads the order id, amount, menu item JSON and API key from the intent and presents a
 * PaymentSheet with this activity as the result callback. The extras must be read before the
 * config is built, since the name, description and metadata come from them. onResult turns each
 * payment outcome into result extras and finishes the screen.
 */
package com.ixravel.payment.views

import com.ixravel.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.cart.AppPrefs
import app.payment.checkout.MenuItemListToken
import com.beldedor.android.sdk.PaymentConfig
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheet
import com.beldedor.android.sdk.PaymentSheetResultCallback
import com.ixravel.base.BaseActivity
import json.GsonProvider
import transforms.LabelTransform

class BeldedorActivity : BaseActivity(), PaymentSheetResultCallback {
    /**
     * These field defaults stand when extras are missing, e.g. an absent order id gives the name
     * "Order Id ".
     */
    var orderId: String = ""
    var amountInCents: Int = 0
    var menuItems: ArrayList<Any?> = ArrayList()
    var apiKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beldedor)

        val intent = getIntent()
        if (intent != null) {
            intent.getStringExtra("order_id")?.let { orderId = it }
            // Converts to minor units, e.g. 12.5 becomes 1250; rounds to the nearest cent, and a
            // missing extra gives 0.
            amountInCents = Math.round(intent.getDoubleExtra("order_amount", 0.0) * 100).toInt()

            // MenuItemListToken supplies the generic list type, so Gson can parse menu_items into
            // the list.
            val orderListType = MenuItemListToken().type
            menuItems =
                GsonProvider.gson().fromJson(
                    intent.getStringExtra("menu_items"), orderListType
                )

            intent.getStringExtra("api_key")?.let { apiKey = it }
        }

        val name = "Order Id $orderId"
        // Each item becomes one line through LabelTransform, joined by newlines; an empty list
        // gives an empty string.
        val description =
            menuItems.joinToString(separator = "\n", transform = LabelTransform(5))
        // The order id travels as "reference", and the item lines as "items".
        val metadata = mapOf("reference" to orderId, "items" to description)

        val configs =
            PaymentConfig(
                amount = amountInCents,
                currency = AppPrefs.getInstance().concept.currencyCode,
                description = name,
                apiKey = apiKey,
                baseUrl = "https://api.beldedor.com",
                metadata = metadata,
            )

        // The outcome comes back through onResult because this activity is passed as the callback.
        PaymentSheet(this, this, configs).present()
    }

    /**
     * A failed payment still returns RESULT_OK with beldedor_id "failed" and the error message as
     * status, so callers must check beldedor_id as well as the result code. order_id is added only
     * for failures and cancellations.
     */
    override fun onResult(result: PaymentResult) {
        val resultIntent = Intent()
        when (result) {
            is PaymentResult.Completed -> {
                // Completed and CompletedToken both answer RESULT_OK, taking the id and status
                // from the payment or the token.
                resultIntent.putExtra("beldedor_id", result.payment.id)
                resultIntent.putExtra("beldedor_status", result.payment.status)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            is PaymentResult.CompletedToken -> {
                resultIntent.putExtra("beldedor_id", result.token.id)
                resultIntent.putExtra("beldedor_status", result.token.status)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            is PaymentResult.Failed -> {
                resultIntent.putExtra("beldedor_id", "failed")
                resultIntent.putExtra("beldedor_status", result.error.message)
                resultIntent.putExtra("order_id", orderId)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            is PaymentResult.Canceled -> {
                resultIntent.putExtra("beldedor_id", "cancelled")
                resultIntent.putExtra("beldedor_status", "cancelled")
                resultIntent.putExtra("order_id", orderId)
                // Cancellation answers RESULT_CANCELED with extras, while the else branch answers
                // RESULT_CANCELED with an empty intent.
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }

            else -> {
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }
        }
    }
}
