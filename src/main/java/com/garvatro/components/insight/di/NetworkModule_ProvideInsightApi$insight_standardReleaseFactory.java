/*
 * Dagger factory that obtains the InsightApi from NetworkModule. It needs three upstream values: a
 * Moshi instance, an HTTP client and an EnvironmentConfig, each from its own provider. get()
 * resolves all three and calls the static provider method, which delegates to the module and
 * rejects a null result. In the logger component these providers are DoubleCheck-wrapped.
 */
package com.garvatro.components.insight.di;

import com.squareup.moshi.Moshi;

import com.garvatro.components.insight.config.EnvironmentConfig;
import com.garvatro.components.insight.data.remote.InsightApi;

import http.HttpClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideInsightApi$insight_standardReleaseFactory implements Factory {
    private final Provider environmentConfig;
    private final NetworkModule module;
    private final Provider moshi;
    private final Provider okHttpClient;

    /**
     * Argument order is module, moshi, okHttpClient, environmentConfig. The providers are untyped,
     * so swapping any two compiles and only fails at the casts in get().
     */
    public NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(NetworkModule module, Provider moshi, Provider okHttpClient, Provider environmentConfig) {
        this.module = module;
        this.moshi = moshi;
        this.okHttpClient = okHttpClient;
        this.environmentConfig = environmentConfig;
    }

    public static NetworkModule_ProvideInsightApi$insight_standardReleaseFactory create(NetworkModule module, Provider moshi, Provider okHttpClient, Provider environmentConfig) {
        return new NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(module, moshi, okHttpClient, environmentConfig);
    }

    /**
     * Static so callers holding resolved values can invoke the module method directly.
     */
    public static InsightApi provideInsightApi$insight_standardRelease(NetworkModule networkModule, Moshi moshi, HttpClient httpClient, EnvironmentConfig environmentConfig) {
        // A null from the module is rejected here by Preconditions.checkNotNull.
        InsightApi insightApi = networkModule.provideInsightApi$insight_standardRelease(moshi, httpClient, environmentConfig);
        Preconditions.checkNotNull(insightApi, "Cannot return null from a non-@Nullable @Provides method");
        return insightApi;
    }

    @Override
    public final InsightApi get() {
        // The okHttpClient provider's value is cast to HttpClient. All three values are resolved
        // on every call, and this factory itself caches nothing.
        return provideInsightApi$insight_standardRelease(this.module, (Moshi) this.moshi.get(), (HttpClient) this.okHttpClient.get(), (EnvironmentConfig) this.environmentConfig.get());
    }
}
