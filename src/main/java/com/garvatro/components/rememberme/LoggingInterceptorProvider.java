/*
 * Dagger factory that asks NetworkModule for an HttpLoggingInterceptor on each get call and throws
 * NullPointerException rather than return null.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.NetworkModule;

public final class LoggingInterceptorProvider implements dagger.internal.Factory {
    public final NetworkModule networkModule;

    public LoggingInterceptorProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = networkModule.loggingInterceptor();
        dagger.internal.Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
