/*
 * Continuation for ResultCollector.emit, with five pending slots. invokeSuspend stores the resumed
 * value, flags the resumption and re-enters emit on the same collector.
 */
package com.garvatro.components.rememberme;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public final ResultCollector outer;
    public Object pendingA;
    public Object pendingB;
    public Object pendingC;
    public Object pendingD;
    public Object pendingE;
    public Object result;
    public int label;

    public ResultEmitContinuation(ResultCollector resultCollector, Continuation completion) {
        super(completion);
        this.outer = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The value argument here is the boxed form of null, and emit also receives this
        // continuation. Whatever emit returns, including the suspended marker, is returned
        // unchanged.
        return outer.emit(ResultBox.box(null), this);
    }
}
