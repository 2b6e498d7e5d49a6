/*
 * Flow collector that writes each emitted WalletScreenViewState into the view model's state
 * repository through update, finishing without suspending.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.WalletScreenViewState;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WalletStateCollector implements FlowCollector {
    public final WalletScreenViewModel viewModel;

    public WalletStateCollector(WalletScreenViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        WalletScreenViewState state = (WalletScreenViewState) value;
        // The repository is fetched from the view model on each emission, not cached in this
        // collector.
        viewModel.getStateRepository$rememberme_standardRelease().update(state);
        return Unit.INSTANCE;
    }
}
