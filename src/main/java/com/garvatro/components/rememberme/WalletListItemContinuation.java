/*
 * Resumes a suspended CardBinResolver.resolveCardBin call: invokeSuspend stores the outcome in
 * result and calls resolveCardBin again with this object, whose item field keeps the
 * WalletListItem.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.WalletListItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for resolveCardBin.
 */
public final class WalletListItemContinuation extends ContinuationImpl {
    public Object result;
    public WalletListItem item;
    public int label;
    public final CardBinResolver owner;

    public WalletListItemContinuation(CardBinResolver owner, jc.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits; the null argument means resumption
        // relies on item and result.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveCardBin(null, this);
    }
}
