/*
 * Keeps the resume state of the operation manager's payment-button handler, with slots for a
 * callback, a flag and a button action, and re-enters the handler when resumed.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.operations.PaymentOperationManager;
import com.garvatro.components.interfaces.component.PaymentButtonAction;

import jc.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ButtonActionContinuation extends ContinuationImpl {
    public Object result;
    public Function0 callback;
    public Boolean flag;
    public PaymentButtonAction buttonAction;
    public int label;
    public final PaymentOperationManager operationManager;

    public ButtonActionContinuation(PaymentOperationManager manager,
                                    e_2 continuation) {
        super(continuation);
        this.operationManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the three argument slots are passed as null, and only this continuation
        // carries state into the call.
        return this.operationManager.handlePaymentButtonAction(
            null,
            null,
            null,
            this
        );
    }
}
