/*
 * Keeps the suspended state of RiskManager's initialisation coroutine. On each resume it stores
 * the delivered result and re-enters the initialise method, passing itself as the continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.risk.RiskManager;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RiskManagerInitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RiskManager riskManager;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object o = this.riskManager.performInitialize_IoAF18A$core_standardRelease(this);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Only a direct result is wrapped with ResultBox.box. If initialisation suspends
            // again, the marker is returned as is so the coroutine machinery can wait for the next
            // resume.
            o = ResultBox.box(o);
        }
        return o;
    }

    public RiskManagerInitContinuation(final RiskManager riskManager, final Continuation continuation) {
        super(continuation);
        this.riskManager = riskManager;
    }
}
