/*
 * Dagger factory that builds the object returned by RememberMeModule.kmpRememberMe. It resolves
 * eight providers on each get call, hands their values to that module method, and checks the
 * result for null before returning it.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.localisation.Locale;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.di.RememberMeModule;
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler;

import java.util.Map;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KMPRememberMeFactory implements Factory {
    public final RememberMeModule module;
    public final Provider mapProvider;
    public final Provider localeProvider;
    public final Provider clickHandlerProvider;
    public final Provider environmentProvider;
    public final Provider designTokensProvider;
    public final Provider stringProvider;
    public final Provider stateRepositoryProvider;
    public final Provider loggerProvider;

    /**
     * Most inputs arrive typed as Factory, the click handler as ClickHandlerProvider and the last
     * two as Provider. All are stored as plain Provider, since get only calls get on them.
     */
    public KMPRememberMeFactory(RememberMeModule module,
                                Factory mapProvider,
                                Factory localeProvider,
                                ClickHandlerProvider clickHandlerProvider,
                                Factory environmentProvider,
                                Factory designTokensProvider,
                                Factory stringProvider,
                                Provider stateRepositoryProvider,
                                Provider loggerProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
        this.localeProvider = localeProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.environmentProvider = environmentProvider;
        this.designTokensProvider = designTokensProvider;
        this.stringProvider = stringProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read once per get, left to right, and its value cast to the matching
        // parameter type. A provider that yields the wrong type throws ClassCastException before
        // kmpRememberMe runs, after the earlier providers have already been resolved.
        CheckoutKMPRememberMe rememberMe = module.kmpRememberMe(
                (Map) mapProvider.get(),
                (Locale) localeProvider.get(),
                (KMPRememberMeClickHandler) clickHandlerProvider.get(),
                (Environment) environmentProvider.get(),
                (DesignTokens) designTokensProvider.get(),
                (String) stringProvider.get(),
                (PrimitiveStateFlowRepository) stateRepositoryProvider.get(),
                (RememberMeLogger) loggerProvider.get());
        // checkNotNull turns a null from kmpRememberMe into NullPointerException, so dependants
        // never see null.
        Preconditions.checkNotNull(rememberMe);
        return rememberMe;
    }
}
