/*
 * Continuation for checkPrefilledData on the stored instance, a method that takes no other
 * arguments. On resumption, invokeSuspend stores the value, flags the resumption and calls the
 * method again, returning its result or the suspended marker unchanged.
 */
package com.garvatro.components.rememberme;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefilledDataCheckContinuation extends ContinuationImpl {
    public final CheckoutRememberMe checkerRepository;
    public Object result;
    public int label;

    public PrefilledDataCheckContinuation(CheckoutRememberMe checkoutRememberMe, Continuation completion) {
        super(completion);
        this.checkerRepository = checkoutRememberMe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells checkPrefilledData that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        return checkerRepository.checkPrefilledData(this);
    }
}
