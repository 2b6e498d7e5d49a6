/*
 * Holds the suspended state of RiskFactory's build coroutine. invokeSuspend saves the delivered
 * result and calls the build method again with itself as the continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.risk.RiskFactory;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RiskFactoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RiskFactory riskFactory;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object o = this.riskFactory.build_IoAF18A$core_standardRelease(this);
        // The suspension marker passes through untouched. Any other value v comes back as
        // ResultBox.box(v), so the caller always gets either the marker or a boxed result.
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            o = ResultBox.box(o);
        }
        return o;
    }

    public RiskFactoryContinuation(final RiskFactory riskFactory, final Continuation continuation) {
        super(continuation);
        this.riskFactory = riskFactory;
    }
}
