/*
 * Keeps the suspended state of CheckoutComponentsFactory's fetch-and-create coroutine. The public
 * fields hold values saved across suspension points, and label records the resume point.
 * invokeSuspend resumes by calling back into the factory method with this object as its
 * continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.interfaces.error.CheckoutError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckoutComponentsFactoryContinuation extends ContinuationImpl {
    public Object callback;
    public Object components;
    public Object result;
    public Object session;
    public int label;
    public CheckoutError.Request request;
    public final CheckoutComponentsFactory factory;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // The factory method returns either its final value or the suspension marker. Either is
        // passed straight back to the coroutine machinery.
        return this.factory.fetchPaymentSessionAndCreateCheckoutComponents$core_standardRelease(null, this);
    }

    public CheckoutComponentsFactoryContinuation(final CheckoutComponentsFactory factory, final Continuation continuation) {
        super(continuation);
        this.factory = factory;
    }
}
