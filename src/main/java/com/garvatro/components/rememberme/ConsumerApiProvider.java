/*
 * Dagger factory that resolves an OkHttpClient, a Moshi instance and an Environment, passes them
 * to NetworkModule.consumerApi and returns the resulting ConsumerApi once it is known to be
 * non-null.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.rememberme.data.ConsumerApi;
import com.garvatro.components.rememberme.di.NetworkModule;

public final class ConsumerApiProvider implements dagger.internal.Factory {
    public final NetworkModule networkModule;
    public final dagger.internal.Provider jsonProvider;
    public final dagger.internal.Provider retrofitProvider;
    public final dagger.internal.Provider environmentProvider;

    public ConsumerApiProvider(NetworkModule module,
                               dagger.internal.Provider jsonProvider,
                               dagger.internal.Provider retrofitProvider,
                               dagger.internal.Factory environmentProvider) {
        this.networkModule = module;
        this.jsonProvider = jsonProvider;
        this.retrofitProvider = retrofitProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public final Object get() {
        // jsonProvider supplies the OkHttpClient and retrofitProvider the Moshi instance; wiring
        // them the other way round fails these casts with ClassCastException.
        okhttp3.OkHttpClient json = (okhttp3.OkHttpClient) jsonProvider.get();
        com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) retrofitProvider.get();
        Environment environment = (Environment) environmentProvider.get();
        ConsumerApi api = networkModule.consumerApi(
                json,
                moshi,
                environment
        );
        // A null from consumerApi makes this throw NullPointerException instead of returning.
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
