/*
 * Keeps the resume state of the operation manager's suspending submit, and re-enters submit with
 * itself as the continuation when resumed.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.operations.PaymentOperationManager;

import jc.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentOperationManager operationManager;

    public SubmitContinuation(PaymentOperationManager manager,
                              e_2 continuation) {
        super(continuation);
        this.operationManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so any lower bits already in label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.operationManager.submit(this);
    }
}
