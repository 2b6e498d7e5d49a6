/*
 * Dagger factory for the Moshi instance from NetworkModule. get() defers to the static
 * provideMoshi, which rejects a null result. The component wraps it in DoubleCheck so a single
 * Moshi is shared.
 */
package com.garvatro.components.insight.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory {
    private final NetworkModule module;

    public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
        return new NetworkModule_ProvideMoshiFactory(module);
    }

    public static Moshi provideMoshi(NetworkModule networkModule) {
        // A null from the module is rejected by Preconditions.checkNotNull.
        Moshi moshi = networkModule.provideMoshi();
        Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
        return moshi;
    }

    @Override
    public final Moshi get() {
        // Each call asks the module again; only the DoubleCheck wrapper prevents repeated
        // construction.
        return provideMoshi(this.module);
    }
}
