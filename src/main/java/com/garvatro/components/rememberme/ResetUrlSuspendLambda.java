/*
 * Suspend lambda that, when run, calls resetForNewUrl with the captured url on the captured
 * BottomSheetWebViewState and completes with Unit without suspending.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetUrlSuspendLambda extends lc.j implements Function2<Object, Object, Object> {
    public final BottomSheetWebViewState state;
    public final String url;

    public ResetUrlSuspendLambda(BottomSheetWebViewState bottomSheetWebViewState, String str, jc.e_2 continuation) {
        super(2, continuation);
        this.state = bottomSheetWebViewState;
        this.url = str;
    }

    @Override
    public final jc.e_2 create(Object obj, jc.e_2 continuation) {
        // Builds a fresh copy bound to the new continuation; the first argument is ignored and the
        // captured state and url carry over.
        return new ResetUrlSuspendLambda(state, url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the new instance runs at
        // once with Unit as its resumed value.
        return ((ResetUrlSuspendLambda) create((CoroutineScope) obj, (jc.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is touched, so resetForNewUrl runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        state.resetForNewUrl(url);
        return Unit.INSTANCE;
    }
}
