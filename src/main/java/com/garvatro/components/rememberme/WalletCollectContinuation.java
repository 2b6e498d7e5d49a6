/*
 * Resumes a suspended JwtTokenToWalletCollector.emit call: invokeSuspend stores the outcome in
 * result and calls emit again with this object, whose fields, including flowCollector and
 * savedIndex, hold what emit keeps across suspension.
 */
package com.garvatro.components.rememberme;

/**
 * Continuation for the emit method.
 */
public final class WalletCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object savedCollector;
    public Object savedItem;
    public Object savedState;
    public Qd.i_2 flowCollector;
    public Object savedInput;
    public Object savedOutput;
    public Object savedExtra;
    public int savedIndex;
    public Object result;
    public int label;
    public final JwtTokenToWalletCollector owner;

    public WalletCollectContinuation(JwtTokenToWalletCollector owner, jc.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits; emit gets a null item, so it resumes
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
