/*
 * Dagger factory that obtains a Moshi instance from NetworkModule.moshi on each get call, throwing
 * NullPointerException if the module returns null.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;

public final class MoshiProvider implements dagger.internal.Factory {
    public final NetworkModule networkModule;

    public MoshiProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        com.squareup.moshi.Moshi moshi = networkModule.moshi();
        dagger.internal.Preconditions.checkNotNullFromProvides(moshi);
        return moshi;
    }
}
