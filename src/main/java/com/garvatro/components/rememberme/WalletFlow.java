/*
 * Middle layer of the wallet chain: collect wraps the downstream collector in a
 * WalletFlowCollector carrying the mapper and collects the WalletMappingFlow through it.
 * WalletStateFlow sits on top; a suspension marker is returned unchanged, any other outcome
 * becomes Unit.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wallet flow.
 */
public final class WalletFlow implements Qd.h_2 {
    public final WalletMappingFlow source;
    public final MapJWTTokenToWalletUseCase mapper;

    public WalletFlow(WalletMappingFlow source, MapJWTTokenToWalletUseCase mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(Qd.i_2 collector, jc.e_2 continuation) {
        Object obj = source.collect(new WalletFlowCollector(collector, mapper), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
