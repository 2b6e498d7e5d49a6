/*
 * Holds the resume state for the address view model's suspending subscription to check-box
 * updates, and re-enters that subscription when resumed.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.component.address.AddressViewModel;

import jc.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressCheckBoxContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressViewModel viewModel;

    public AddressCheckBoxContinuation(AddressViewModel viewModel, e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is kept in result before the subscription method is called again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AddressViewModel._access$subscribeIsCheckBoxCheckedUpdated(this.viewModel, this);
    }
}
