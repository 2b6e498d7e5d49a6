/*
 * Forwards each wallet list item to the next collector only when its bin is non-null, and drops
 * the others silently.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.WalletListItem
import kotlinx.coroutines.flow.FlowCollector

internal class BinPresentFilter(
    private val next: FlowCollector<WalletListItem>
) : FlowCollector<WalletListItem> {
    override suspend fun emit(value: WalletListItem) {
        if (value.bin != null) next.emit(value)
    }
}
