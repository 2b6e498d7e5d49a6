/*
 * Keeps the resume state of the card number view model's retrying metadata call, with two saved
 * slots and a retry context, and re-enters executeWithRetry through the view model's access method
 * when resumed.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.model.RetryCardMataDataApiContext;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;

import jc.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryMetaDataContinuation extends ContinuationImpl {
    public Object result;
    public Object savedFirst;
    public Object savedSecond;
    public RetryCardMataDataApiContext retryContext;
    public int label;
    public final CardNumberViewModel viewModel;

    public RetryMetaDataContinuation(CardNumberViewModel viewModel, e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call argument is null on resume, and state comes in through this continuation.
        return CardNumberViewModel._access$executeWithRetry(this.viewModel, null, this);
    }
}
