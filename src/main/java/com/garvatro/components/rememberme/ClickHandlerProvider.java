/*
 * Dagger factory that pulls a state-flow repository and a shared-flow repository from its two
 * providers and builds a new KMPRememberMeClickHandler from them on every get call.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler;

public final class ClickHandlerProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider stateRepositoryProvider;
    public final dagger.internal.Provider sharedRepositoryProvider;

    public ClickHandlerProvider(dagger.internal.Provider stateRepositoryProvider,
                                dagger.internal.Provider sharedRepositoryProvider) {
        this.stateRepositoryProvider = stateRepositoryProvider;
        this.sharedRepositoryProvider = sharedRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The casts fix the wiring: the first provider must supply a PrimitiveStateFlowRepository
        // and the second a PrimitiveSharedFlowRepository, in that constructor order, or get throws
        // ClassCastException.
        PrimitiveStateFlowRepository stateRepository = (PrimitiveStateFlowRepository) stateRepositoryProvider.get();
        PrimitiveSharedFlowRepository sharedRepository = (PrimitiveSharedFlowRepository) sharedRepositoryProvider.get();
        return new KMPRememberMeClickHandler(stateRepository, sharedRepository);
    }
}
