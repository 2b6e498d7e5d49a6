/*
 * Does the same work for the card component as the metadata request continuation: on resume it
 * re-enters onSendCardMetaDataRequest_gIAlu_s with a null argument and this continuation.
 */
package com.garvatro.components.card;

import jc.e_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;
import com.garvatro.components.core.ResultBox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetaDataSendContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public final CardComponent component;
    public int label;

    public MetaDataSendContinuation(CardComponent cardComponent, e_2 continuation) {
        super(continuation);
        this.component = cardComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestResult = this.component.onSendCardMetaDataRequest_gIAlu_s(null, this);
        // Only a finished result reaches ResultBox.box; COROUTINE_SUSPENDED passes through unboxed
        // so it is still seen as the suspend marker.
        if (requestResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestResult;
        }
        return ResultBox.box(requestResult);
    }
}
