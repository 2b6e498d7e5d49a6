/*
 * Continuation for TokeniseRepository.createCvvToken_0E7RQCE. When resumed, it records the
 * incoming value, flags the resumption and re-enters that method with null arguments and this
 * object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.TokeniseRepository;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CvvTokenContinuation extends ContinuationImpl {
    public final TokeniseRepository repository;
    public Object pendingA;
    public Object pendingB;
    public Object result;
    public int label;

    public CvvTokenContinuation(TokeniseRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells createCvvToken that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        Object cvvToken = repository.createCvvToken_0E7RQCE(null, null, this);
        // The suspended marker is compared by identity and returned as is, so the caller sees the
        // call is still pending. Only a finished value is passed through ResultBox.box.
        if (cvvToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return cvvToken;
        }
        return ResultBox.box(cvvToken);
    }
}
