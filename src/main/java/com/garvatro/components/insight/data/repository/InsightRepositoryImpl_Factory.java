package com.garvatro.components.insight.data.repository;

import com.garvatro.components.insight.data.remote.InsightApi;

import dagger.internal.Provider;
import inject.Provider2;

/**
 * Provider for InsightRepositoryImpl. It depends only on the InsightApi provider.
 */
public final class InsightRepositoryImpl_Factory implements Provider2 {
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
        Object obj = this.insightApi.get();
        return newInstance((InsightApi) obj);
    }
}
