package com.ixravel.payment.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import com.peldalio.sdk.android.vault.CardFormBuilder
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** What the payment SDK's page (the provider's, with its own key) does when the customer pays on it. */
object SdkPage {
    /** The customer pays by card: the status of the card payment's transaction. */
    @JvmStatic
    fun payByCard(intentId: String): String? =
        runBlocking {
            val sdk = PeldaLioSDKBuilder.build()
            sdk.setPublicKey("pk_test_merchant")
            sdk.proceedWithMethod(intentId, selectedMethodId = "CARD", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
            val form = CardFormBuilder().build()
            form.getViewModel(FieldType.CARD_NUMBER).onValueChanged("4111111111111111")
            form.getViewModel(FieldType.EXPIRE_MONTH).onValueChanged("12")
            form.getViewModel(FieldType.EXPIRE_YEAR).onValueChanged("39")
            form.getViewModel(FieldType.CVV).onValueChanged("123")
            form.pay(intentId, form.collect(), saveCard = false, billingData = null, shippingData = null)?.transaction?.status
        }

    /** The customer picks Google Pay on the page. */
    @JvmStatic
    fun chooseGooglePay(intentId: String) {
        runBlocking {
            val sdk = PeldaLioSDKBuilder.build()
            sdk.setPublicKey("pk_test_merchant")
            sdk.proceedWithMethod(intentId, selectedMethodId = "GOOGLE_PAY", methodType = MethodType.EXPRESS_METHOD, methodMetaData = null)
        }
    }

    /** The page on the SDK's screen once it has loaded, or null. */
    @JvmStatic
    fun shown(screen: Activity): WebView? = webView(screen.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null }

    /** The page moves on (its next page starts), as it does after each step of the customer. */
    @JvmStatic
    fun movesOn(page: WebView) = page.webViewClient.onPageStarted(page, shadowOf(page).lastLoadedUrl + "/next", null)

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
