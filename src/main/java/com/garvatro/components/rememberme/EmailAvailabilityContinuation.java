/*
 * Continuation for the top-level function ExtensionsKt.isAccountAvailableForEmail. It holds no
 * receiver, so invokeSuspend only stores the resumed value, flags the resumption and calls the
 * function again with null arguments and itself.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.utils.ExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmailAvailabilityContinuation extends ContinuationImpl {
    public Object pendingA;
    public Object pendingB;
    public Object pendingC;
    public Object result;
    public int label;

    public EmailAvailabilityContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells isAccountAvailableForEmail that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        return ExtensionsKt.isAccountAvailableForEmail(null, null, this);
    }
}
