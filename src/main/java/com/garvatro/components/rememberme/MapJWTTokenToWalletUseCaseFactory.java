/*
 * Assembles a MapJWTTokenToWalletUseCase from a ConsumerRepository, a state repository, log
 * details and a logger, each taken from a provider at call time, plus a JWTDecoder it creates
 * itself. The module method does the construction; this class only gathers the arguments, casts
 * them and checks the result for null.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.data.ConsumerRepository;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;
import com.garvatro.components.rememberme.utils.JWTDecoder;

public final class MapJWTTokenToWalletUseCaseFactory implements dagger.internal.Factory {
    public final UseCaseModule module;
    public final dagger.internal.Provider consumerRepositoryProvider;
    public final dagger.internal.Provider stateRepositoryProvider;
    public final dagger.internal.Provider logDetailsProvider;
    public final dagger.internal.Provider loggerProvider;

    /**
     * The consumer repository and the two logging dependencies arrive as factory types but are
     * kept as plain providers, because get only needs their get method.
     */
    public MapJWTTokenToWalletUseCaseFactory(UseCaseModule module, ConsumerRepositoryFactory consumerRepositoryProvider, dagger.internal.Provider stateRepositoryProvider, dagger.internal.Factory logDetailsProvider, dagger.internal.Factory loggerProvider) {
        this.module = module;
        this.consumerRepositoryProvider = consumerRepositoryProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
        this.logDetailsProvider = logDetailsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // A new JWTDecoder is made on every get, so use cases built here never share a decoder
        // instance.
        MapJWTTokenToWalletUseCase mapJWTTokenToWalletUseCase = (this)
            .module.mapJWTTokenToWalletUseCase(new JWTDecoder(), (ConsumerRepository) (this)
                .consumerRepositoryProvider.get(), (PrimitiveStateFlowRepository) (this)
                .stateRepositoryProvider.get(), (LogDetails) (this).logDetailsProvider.get(), (Logger) (this)
                .loggerProvider.get());
        dagger.internal.Preconditions.checkNotNullFromProvides(mapJWTTokenToWalletUseCase);
        return mapJWTTokenToWalletUseCase;
    }
}
