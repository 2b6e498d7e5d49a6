/*
 * Keeps the resume state of the repository's card metadata request and, when resumed, runs that
 * request again with this object as its continuation.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.operations.network.repository.CardMetaDataRepositoryImpl;

import jc.e_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetaDataRequestContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public int label;
    public final CardMetaDataRepositoryImpl repository;

    public MetaDataRequestContinuation(CardMetaDataRepositoryImpl repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestResult = this.repository.sendCardMetaDataRequest_gIAlu_s(null, this);
        // The suspended marker is returned unchanged so the caller suspends too, and any other
        // result is wrapped by ResultBox.box before it is returned.
        if (requestResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestResult;
        }
        return ResultBox.box(requestResult);
    }
}
