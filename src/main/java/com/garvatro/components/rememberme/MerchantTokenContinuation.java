/*
 * Continuation for ConsumerRepository.createMerchantToken_yxL6bBk, with four pending slots.
 * invokeSuspend records the resumed value, flags the resumption and re-enters the method with four
 * null arguments and itself.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.ConsumerRepository;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MerchantTokenContinuation extends ContinuationImpl {
    public final ConsumerRepository repository;
    public Object pendingA;
    public Object pendingB;
    public Object pendingC;
    public Object pendingD;
    public Object result;
    public int label;

    public MerchantTokenContinuation(ConsumerRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells createMerchantToken that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        Object merchantToken = repository.createMerchantToken_yxL6bBk(null, null, null, null, this);
        // Identity check against the suspended marker. A still-pending call gets the marker back
        // untouched, while a completed value is run through ResultBox.box first.
        if (merchantToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return merchantToken;
        }
        return ResultBox.box(merchantToken);
    }
}
