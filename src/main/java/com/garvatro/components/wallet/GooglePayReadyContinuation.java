/*
 * Carries the suspended state of GooglePayMediator.isGooglePayReady so the call can be resumed on
 * the same mediator.
 */
package com.garvatro.components.wallet;

public final class GooglePayReadyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;

    public final GooglePayMediator this$0;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this object makes isGooglePayReady continue where it stopped; its
        // return value, including any suspended marker, is passed back unchanged.
        return this.this$0.isGooglePayReady(this);
    }

    public GooglePayReadyContinuation(final GooglePayMediator googlePayMediator, jc.e_2 completion) {
        super(completion);
        this.this$0 = googlePayMediator;
    }
}
