/*
 * Dagger factory for the HttpClient from NetworkModule. It depends on the logging interceptor
 * provider, which get() resolves and passes to the static method. That method lets the module
 * build the client and rejects a null result. The component wraps this in DoubleCheck.
 */
package com.garvatro.components.insight.di;

import http.HttpClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import interceptor.HttpInterceptor;

public final class NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory implements Factory {
    private final Provider loggingInterceptor;
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(NetworkModule module, Provider loggingInterceptor) {
        this.module = module;
        this.loggingInterceptor = loggingInterceptor;
    }

    public static NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory create(NetworkModule module, Provider loggingInterceptor) {
        return new NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(module, loggingInterceptor);
    }

    public static HttpClient provideOkHttpClient$insight_standardRelease(NetworkModule networkModule, HttpInterceptor httpInterceptor) {
        HttpClient httpClient = networkModule.provideOkHttpClient$insight_standardRelease(httpInterceptor);
        // Preconditions.checkNotNull turns a null client into NullPointerException with this
        // message, so callers never see null.
        Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
        return httpClient;
    }

    @Override
    public final HttpClient get() {
        // The interceptor is resolved before the module is called, so an interceptor failure stops
        // client creation.
        return provideOkHttpClient$insight_standardRelease(this.module, (HttpInterceptor) this.loggingInterceptor.get());
    }
}
