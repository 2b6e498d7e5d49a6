/*
 * Passes on only ids that are non-null, non-empty and not ADD_CARD_ITEM_ID, narrowing them to
 * String.
 */
package com.garvatro.components.rememberme

import kotlinx.coroutines.flow.FlowCollector

internal class CardItemIdFilter(
    private val next: FlowCollector<String>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != "ADD_CARD_ITEM_ID" && !value.isNullOrEmpty()) next.emit(value)
    }
}
