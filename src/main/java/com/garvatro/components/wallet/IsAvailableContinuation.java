package com.garvatro.components.wallet;

public final class IsAvailableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public final WalletComponent this$0;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters WalletComponent.isAvailable, which reads label and result to continue after
        // its suspension point.
        return this.this$0.isAvailable(this);
    }

    public IsAvailableContinuation(WalletComponent walletComponent, jc.e_2 completion) {
        super(completion);
        this.this$0 = walletComponent;
    }
}
