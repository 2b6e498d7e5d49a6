/*
 * Maps each wallet screen state to its selected method id and forwards it; a null state goes on as
 * a null id and is not dropped.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.WalletScreenViewState
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedMethodIdMapper(
    private val next: FlowCollector<String?>
) : FlowCollector<WalletScreenViewState?> {
    override suspend fun emit(value: WalletScreenViewState?) {
        next.emit(value?.selectedMethodId)
    }
}
