/*
 * Continuation for FlowEmitter.emit, tied to the collector it was created for. On resumption it
 * saves the incoming value, flags the resumption and calls emit on that same collector with a null
 * value and itself.
 */
package com.garvatro.components.rememberme;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowEmitter collector;
    public Object savedState;
    public Object pendingValue;
    public Object tempResult;
    public Object tempValue;
    public Object result;
    public int label;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation completion) {
        super(completion);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
