/*
 * Holds the saved state of a suspended RequestRunner.execute call and re-enters that call when the
 * coroutine resumes.
 */
package com.garvatro.components.rememberme;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.garvatro.components.core.ResultBox;

public final class RememberMeContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation so it picks up from label; a suspended marker
        // is passed straight back so the caller keeps waiting.
        Object outcome = RequestRunner.execute(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }

    public RememberMeContinuation(ContinuationImpl completion) {
        super(completion);
    }
}
