/*
 * Holds one suspended call of WalletButtonDelegate's click handling. The two argument slots, the
 * last result and a step label are kept between resumptions.
 */
package com.garvatro.components.rememberme;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.garvatro.components.rememberme.wallet.WalletButtonDelegate;

import kotlin.coroutines.Continuation;

public final class WalletClickContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public final WalletButtonDelegate delegate;
    public int label;

    public WalletClickContinuation(WalletButtonDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the delegate's onClick with this same object, so the saved fields carry over.
        return this.delegate.onClick$rememberme_standardRelease(this);
    }
}
