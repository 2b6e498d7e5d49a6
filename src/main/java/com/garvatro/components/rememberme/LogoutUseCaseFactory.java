/*
 * Builds a LogoutUseCase on demand by taking two PrimitiveStateFlowRepository instances from its
 * providers and passing them to UseCaseModule.logoutUseCase. Each get call asks both providers and
 * the module again, so whether the result is shared depends on those providers and the module.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.usecase.LogoutUseCase;

public final class LogoutUseCaseFactory implements dagger.internal.Factory {
    public final UseCaseModule module;
    public final dagger.internal.Provider repositoryProvider;
    public final dagger.internal.Provider stateRepositoryProvider;

    public LogoutUseCaseFactory(UseCaseModule module, dagger.internal.Provider repositoryProvider, dagger.internal.Provider stateRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
    }

    @Override
    public final Object get() {
        LogoutUseCase logoutUseCase = (this)
            .module.logoutUseCase((PrimitiveStateFlowRepository) (this)
                .repositoryProvider.get(), (PrimitiveStateFlowRepository) (this).stateRepositoryProvider.get());
        // Dagger throws here if the module method returned null, so callers never receive a null
        // use case.
        dagger.internal.Preconditions.checkNotNullFromProvides(logoutUseCase);
        return logoutUseCase;
    }
}
