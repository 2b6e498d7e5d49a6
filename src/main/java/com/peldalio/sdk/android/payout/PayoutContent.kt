/*
 * Connects the payout view model to a web view. PayoutScreen sends an Init event with the launch
 * values and forwards each SetResult effect to onResult. It then renders PayoutContent from the
 * current view state, which shows the state's URL and loading flag in a full-size web view.
 */
package com.peldalio.sdk.android.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.utils.extensions.consume
import com.peldalio.sdk.android.widgets.WebViewContent
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun PayoutContent(
    state: PayoutContract.State,
    onEvent: (PayoutContract.Event) -> Unit,
) {
    WebViewContent(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White),
        url = state.webViewUrl,
        isLoading = state.isLoading,
        onUrlChanged = { onEvent(PayoutContract.Event.OnWebViewUrlChanged(it)) },
    )
}

@Composable
fun PayoutScreen(
    intentId: String?,
    url: String?,
    isUrlRendering: Boolean?,
    embedStyle: EmbedStyle?,
    viewModel: PayoutActivityViewModel = koinViewModel(),
    onResult: (PayoutData) -> Unit,
) {
    // This call sits directly in the composable body, so Init is sent again each time PayoutScreen
    // recomposes.
    viewModel.setEvent(
        PayoutContract.Event.Init(
            intentId = intentId,
            url = url,
            isUrlRendering = isUrlRendering,
            embedStyle = embedStyle,
        ),
    )

    viewModel.effect.consume {
        // SetResult is the only effect handled here, and its paymentData is passed straight to
        // onResult.
        when (it) {
            is PayoutContract.Effect.SetResult -> onResult(it.paymentData)
        }
    }

    PayoutContent(
        state = viewModel.viewState.value,
        onEvent = viewModel::setEvent,
    )
}
