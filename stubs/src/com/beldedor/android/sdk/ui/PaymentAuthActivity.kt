// Stand-in for the Beldedor payment SDK's 3-D Secure screen, which is not served: shows the issuer's page until it returns to the SDK's return URL.
package com.beldedor.android.sdk.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import kotlinx.parcelize.Parcelize

class PaymentAuthActivity : AppCompatActivity() {
    sealed class AuthResult : Parcelable {
        @Parcelize
        data class Completed(val id: String?, val status: String, val message: String?) : AuthResult()

        @Parcelize
        data class Failed(val error: String?) : AuthResult()

        @Parcelize
        data object Canceled : AuthResult()
    }

    class Contract : ActivityResultContract<String, AuthResult>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(context, PaymentAuthActivity::class.java).putExtra(EXTRA_URL, input)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): AuthResult =
            intent?.getParcelableExtra(EXTRA_RESULT) ?: AuthResult.Canceled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            finishWith(AuthResult.Failed("No authentication URL"))
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                if (pageUrl != null && pageUrl.startsWith(RETURN_URL)) {
                    val uri = Uri.parse(pageUrl)
                    val status = uri.getQueryParameter("status")
                    finishWith(
                        if (status == null) AuthResult.Failed(uri.getQueryParameter("message"))
                        else AuthResult.Completed(uri.getQueryParameter("id"), status, uri.getQueryParameter("message"))
                    )
                }
            }
        }
        setContentView(webView)
        webView.loadUrl(url)
    }

    private fun finishWith(result: AuthResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val RETURN_URL = "https://sdk.beldedor.com/return"
        private const val EXTRA_URL = "com.beldedor.android.sdk.AUTH_URL"
        private const val EXTRA_RESULT = "com.beldedor.android.sdk.AUTH_RESULT"
    }
}
