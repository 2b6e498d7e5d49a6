/*
 * Inner layer of the wallet chain: collect wraps the downstream collector in a
 * WalletMappingCollector with the mapper and collects the given source through it; WalletFlow
 * consumes this flow. A suspension marker is returned unchanged, otherwise Unit.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wallet mapping flow.
 */
public final class WalletMappingFlow implements Qd.h_2 {
    public final Qd.h_2 source;
    public final MapJWTTokenToWalletUseCase mapper;

    public WalletMappingFlow(Qd.h_2 source, MapJWTTokenToWalletUseCase mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(Qd.i_2 collector, jc.e_2 continuation) {
        Object obj = source.collect(new WalletMappingCollector(collector, mapper), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
