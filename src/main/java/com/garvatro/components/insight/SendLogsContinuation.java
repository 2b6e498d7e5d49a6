/*
 * Continuation state for a suspended SendLogsUseCase.invoke. label records the resume point, L$0
 * and L$1 hold saved values, and result holds the value passed on resumption. invokeSuspend stores
 * that value and re-enters invoke with this continuation.
 */
package com.garvatro.components.insight;

import com.garvatro.components.insight.usecase.SendLogsUseCase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SendLogsContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object result;
    public final SendLogsUseCase this$0;

    public SendLogsContinuation(SendLogsUseCase sendLogsUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = sendLogsUseCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended invoke
        this.label |= Integer.MIN_VALUE;
        // The normal arguments are passed as null, so the call depends on the state saved in this
        // continuation.
        return this.this$0.invoke(null, null, this);
    }
}
