/*
 * Holds the suspended state of the view model's country update subscription; on resumption it
 * passes control back into that subscription together with the result.
 */
package com.garvatro.components.address;

import com.garvatro.address.ui.edit.AddressEditViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryUpdatedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressEditViewModel this$0;

    public CountryUpdatedContinuation(AddressEditViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value before re-entry so the subscription can read it back.
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the subscription through the view model's static accessor, passing this object
        // as its continuation.
        return AddressEditViewModel._access$subscribeAddressCountryUpdated(this.this$0, this);
    }
}
