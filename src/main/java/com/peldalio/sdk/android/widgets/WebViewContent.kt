/*
 * Wraps a WebView in Compose with JavaScript and DOM storage enabled. It reports each page start
 * to onUrlChanged and lays the loading view over the page while isLoading is true.
 */
package com.peldalio.sdk.android.widgets

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The embedded form in a web view: each page it starts is reported through onUrlChanged, and the
 * loading view covers it while isLoading.
 */
@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    url: String?,
    isLoading: Boolean,
    onUrlChanged: (String?) -> Unit,
) {
    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        // This also fires for the first load of url, so the caller reads the
                        // intent once more right after the page opens.
                        override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                            onUrlChanged(pageUrl)
                        }
                    }
                }
            },
            update = { webView ->
                if (url != null && webView.tag != url) {
                    // The tag holds the last URL loaded from here, so recomposing with the same
                    // url does not reload. Navigation inside the page leaves the tag unchanged.
                    webView.tag = url
                    webView.loadUrl(url)
                }
            },
        )
        if (isLoading) {
            LoadingView()
        }
    }
}
