/*
 * Dagger factory that builds a SendLogsUseCase from an InsightRepository provider. Every get()
 * call asks the provider for a repository, casts it, and passes it through newInstance, so each
 * call returns a new use case.
 */
package com.garvatro.components.insight.usecase;

import com.garvatro.components.insight.domain.repository.InsightRepository;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class SendLogsUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public SendLogsUseCase_Factory(Provider flowProvider) {
        this.repositoryProvider = flowProvider;
    }

    public static SendLogsUseCase_Factory create(Provider flowProvider) {
        return new SendLogsUseCase_Factory(flowProvider);
    }

    public static SendLogsUseCase newInstance(InsightRepository insightRepository) {
        return new SendLogsUseCase(insightRepository);
    }

    @Override
    public final SendLogsUseCase get() {
        return newInstance((InsightRepository) this.repositoryProvider.get());
    }
}
