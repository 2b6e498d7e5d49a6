/*
 * Collects wallet list items and fetches card metadata for each one on the view model's
 * dispatcher. It stores the metadata in the view model's map, keyed by item id, and then passes it
 * to the host callback. A Rejected answer sends the card to unsupported-card handling.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.rememberme.model.WalletListItem
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CardBinResolver(
    private val viewModel: WalletScreenViewModel,
) : FlowCollector<WalletListItem> {
    override suspend fun emit(value: WalletListItem) {
        viewModel.resolveCardBin(value)
    }

    /**
     * As an extension, dispatcher, the fetch, the state and the callback all resolve against the
     * given view model.
     */
    private suspend fun WalletScreenViewModel.resolveCardBin(walletListItem: WalletListItem) {
        val state = withContext(dispatcher) { getCardMetadataFetchResult(walletListItem) }
        // A failed fetch gives null here, so nothing is stored and no callback runs.
        state.getOrNull()?.let { cardMetadata ->
            cardMetadataState.update(putCardMetadata(walletListItem, cardMetadata, cardMetadataState.value))
            // A missing callback or handler yields null, which is not Rejected, so the card is
            // kept.
            val callbackResult = this.callback?.onCardBinChanged?.invoke(cardMetadata)
            if (callbackResult is CallbackResult.Rejected) {
                handleUnsupportedCard(callbackResult.errorMessage, cardMetadata.scheme, walletListItem.id)
            }
        }
    }

    @JvmName("resolveCardBin")
    internal suspend fun resolveCardBin(walletListItem: WalletListItem?) = viewModel.resolveCardBin(walletListItem!!)

    private companion object {
        private fun putCardMetadata(
            walletListItem: WalletListItem,
            cardMetadata: CardMetadata,
            cardMetadataMap: Map<String, CardMetadata?>,
        ) = cardMetadataMap.toMutableMap().apply {
            this[walletListItem.id] = cardMetadata
        }
    }
}
