/*
 * Dagger factory that takes the logging interceptor from its provider, builds an OkHttpClient
 * through NetworkModule.httpClient, and returns it only after a non-null check.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;

public final class HttpClientProvider implements dagger.internal.Factory {
    public final NetworkModule networkModule;
    public final dagger.internal.Provider interceptorProvider;

    public HttpClientProvider(NetworkModule networkModule, dagger.internal.Provider interceptorProvider) {
        this.networkModule = networkModule;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final Object get() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = (okhttp3.logging.HttpLoggingInterceptor) interceptorProvider.get();
        okhttp3.OkHttpClient httpClient = networkModule.httpClient(interceptor);
        // A null client throws NullPointerException here rather than entering the graph.
        dagger.internal.Preconditions.checkNotNullFromProvides(httpClient);
        return httpClient;
    }
}
