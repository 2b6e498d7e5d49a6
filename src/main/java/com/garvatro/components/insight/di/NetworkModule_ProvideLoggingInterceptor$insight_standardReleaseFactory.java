/*
 * Dagger factory for the HttpInterceptor supplied by NetworkModule. get() calls the module through
 * the static method, which rejects a null result. The component wraps this factory in DoubleCheck,
 * and the single interceptor then feeds the HTTP client factory.
 */
package com.garvatro.components.insight.di;

import interceptor.HttpInterceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory implements Factory {
    private final NetworkModule module;

    public NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory create(NetworkModule module) {
        return new NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(module);
    }

    /**
     * Static so the module method can be called without a factory instance.
     */
    public static HttpInterceptor provideLoggingInterceptor$insight_standardRelease(NetworkModule networkModule) {
        // A null from the module is rejected by Preconditions.checkNotNull.
        HttpInterceptor httpInterceptor = networkModule.provideLoggingInterceptor$insight_standardRelease();
        Preconditions.checkNotNull(httpInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return httpInterceptor;
    }

    @Override
    public final HttpInterceptor get() {
        // Each call goes back to the module, since this factory holds no cached interceptor.
        return provideLoggingInterceptor$insight_standardRelease(this.module);
    }
}
