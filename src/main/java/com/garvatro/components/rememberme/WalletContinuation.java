/*
 * Continuation for ConsumerRepository.getWallet_0E7RQCE, with two pending slots. invokeSuspend
 * records the resumed value, flags the resumption and calls the method again with two null
 * arguments and itself.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.ConsumerRepository;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuation extends ContinuationImpl {
    public final ConsumerRepository repository;
    public Object pendingA;
    public Object pendingB;
    public Object result;
    public int label;

    public WalletContinuation(ConsumerRepository consumerRepository, Continuation completion) {
        super(completion);
        this.repository = consumerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells getWallet that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        Object wallet = repository.getWallet_0E7RQCE(null, null, this);
        // Identity comparison with the suspended marker. A still-pending call returns the marker
        // itself so the caller waits, while a finished result is boxed through ResultBox.box.
        if (wallet == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wallet;
        }
        return ResultBox.box(wallet);
    }
}
