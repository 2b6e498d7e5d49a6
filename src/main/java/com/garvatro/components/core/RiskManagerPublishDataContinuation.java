/*
 * Holds the suspended state of RiskManager's publish-risk-data coroutine. invokeSuspend stores the
 * delivered result and calls the publish method again with itself, returning that call's value.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.risk.RiskManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RiskManagerPublishDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Slot that keeps a value across a suspension of the publish call.
     */
    public Object savedValue;
    public final RiskManager riskManager;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.riskManager.publishRiskData$core_standardRelease(null, this);
    }

    public RiskManagerPublishDataContinuation(final RiskManager riskManager, final Continuation continuation) {
        super(continuation);
        this.riskManager = riskManager;
    }
}
