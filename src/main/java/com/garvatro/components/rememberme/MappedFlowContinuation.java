/*
 * Resumes a suspended WalletMappingCollector.emit call: invokeSuspend stores the outcome in result
 * and calls emit again with this object and its public fields.
 */
package com.garvatro.components.rememberme;

/**
 * Continuation for the emit method.
 */
public final class MappedFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object savedCollector;
    public Object savedItem;
    public Object savedState;
    public Object result;
    public int label;
    public final WalletMappingCollector owner;

    public MappedFlowContinuation(WalletMappingCollector owner, jc.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits; emit gets a null item, so it must resume
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
