/*
 * Dagger factory that builds the account-availability use case on each get call. It pulls two
 * repositories from their providers, hands them to UseCaseModule.checkIsAccountAvailableUseCase,
 * and refuses a null result.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.di.UseCaseModule;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.Unit;

public final class AccountAvailableUseCaseFactory implements Factory {
    public final UseCaseModule module;
    public final Provider sharedRepositoryProvider;
    public final Provider flowRepositoryProvider;

    public AccountAvailableUseCaseFactory(UseCaseModule module,
                                          Provider sharedRepositoryProvider,
                                          Provider flowRepositoryProvider) {
        this.module = module;
        this.sharedRepositoryProvider = sharedRepositoryProvider;
        this.flowRepositoryProvider = flowRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are untyped, so each value is cast to the type the module method takes. A
        // provider that yields another type throws ClassCastException here, before the module
        // method runs.
        SuspendUseCase<String, Unit> useCase = module.checkIsAccountAvailableUseCase((CheckoutKMPRememberMe)
                        sharedRepositoryProvider.get(),
                (PrimitiveSharedFlowRepository) flowRepositoryProvider.get());
        // Dagger's checkNotNull throws NullPointerException if the module returned null, so get
        // never hands back null.
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
