/*
 * Outer layer of the wallet chain: collect wraps the downstream collector in a
 * JwtTokenToWalletCollector with the mapper and collects the WalletFlow through it. Each layer is
 * handed a MapJWTTokenToWalletUseCase; a suspension marker is returned unchanged, otherwise Unit.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wallet state flow.
 */
public final class WalletStateFlow implements Qd.h_2 {
    public final WalletFlow source;
    public final MapJWTTokenToWalletUseCase mapper;

    public WalletStateFlow(WalletFlow source, MapJWTTokenToWalletUseCase mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(Qd.i_2 collector, jc.e_2 continuation) {
        Object obj = source.collect(new JwtTokenToWalletCollector(collector, mapper), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
