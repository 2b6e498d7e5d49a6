/*
 * Passes the card state's URL and loading flag to a web view, and sends each URL change back as an
 * OnWebViewUrlChanged event.
 */
package com.peldalio.sdk.android.card

import androidx.compose.runtime.Composable
import com.peldalio.sdk.android.widgets.WebViewContent

@Composable
fun CardContent(
    state: CardContract.State,
    onEvent: (CardContract.Event) -> Unit
) {
    val webViewUrl = state.webViewUrl
    val loading = state.isLoading

    WebViewContent(
        url = webViewUrl,
        isLoading = loading,
        onUrlChanged = { url ->
            onEvent(CardContract.Event.OnWebViewUrlChanged(url))
        }
    )
}
