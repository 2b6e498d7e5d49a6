/*
 * Flow collector that passes each emitted error string to WalletScreenViewModel.updateErrorMessage
 * and finishes without suspending.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorMessageCollector implements FlowCollector {
    public final WalletScreenViewModel viewModel;

    public ErrorMessageCollector(WalletScreenViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // An emission that is not a String throws ClassCastException here.
        String message = (String) value;
        viewModel.updateErrorMessage$rememberme_standardRelease(message);
        // Returning Unit instead of the suspended marker tells the flow the value was handled
        // synchronously.
        return Unit.INSTANCE;
    }
}
