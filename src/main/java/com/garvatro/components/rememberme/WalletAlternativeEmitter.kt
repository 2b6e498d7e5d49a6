/*
 * Runs the alternative handler first and then emits the Alternative screen event, so the handler's
 * effects happen before listeners react.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

internal suspend fun WalletAlternativeEmitter(viewModel: WalletScreenViewModel) {
    viewModel.alternativeHandler.invoke()
    viewModel.screenEventDropOldest.emit(RememberMeScreen.Alternative)
}
