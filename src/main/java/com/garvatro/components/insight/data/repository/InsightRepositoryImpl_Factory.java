/*
 * Dagger factory for InsightRepositoryImpl. It holds one provider for the InsightApi, which get()
 * resolves and passes to newInstance().
 */
package com.garvatro.components.insight.data.repository;

import com.garvatro.components.insight.data.remote.InsightApi;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class InsightRepositoryImpl_Factory implements Factory {
    private final Provider insightApi;

    public InsightRepositoryImpl_Factory(Provider insightApi) {
        this.insightApi = insightApi;
    }

    public static InsightRepositoryImpl_Factory create(Provider insightApi) {
        return new InsightRepositoryImpl_Factory(insightApi);
    }

    public static InsightRepositoryImpl newInstance(InsightApi insightApi) {
        return new InsightRepositoryImpl(insightApi);
    }

    @Override
    public final InsightRepositoryImpl get() {
        // The api is read on every call and cast only inside the newInstance call, so every get()
        // returns a new repository.
        Object obj = this.insightApi.get();
        return newInstance((InsightApi) obj);
    }
}
