/*
 * Dagger factory that assembles a SaveCardViewStateRepository: get resolves a Boolean flag, a
 * DefaultStyleProvider, a token function, log details and a Logger from providers, creates a
 * JWTTokenEncoder itself, and passes all six to RepositoryModule.saveCardViewStateRepository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.di.DefaultStyleProvider;
import com.garvatro.components.rememberme.di.RepositoryModule;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;
import com.garvatro.components.rememberme.utils.JWTTokenEncoder;

import kotlin.jvm.functions.Function1;

public final class SaveCardViewStateProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;
    public final dagger.internal.Provider valueProvider;
    public final dagger.internal.Provider defaultStyleProvider;
    public final dagger.internal.Provider tokenProvider;
    public final dagger.internal.Provider logDetailsProvider;
    public final dagger.internal.Provider loggerProvider;

    /**
     * The flag arrives typed as BooleanFlagProvider but is stored and used only through the
     * Provider interface, so any provider yielding a Boolean fits the field.
     */
    public SaveCardViewStateProvider(RepositoryModule repositoryModule,
                                     BooleanFlagProvider valueProvider,
                                     dagger.internal.Provider defaultStyleProvider,
                                     dagger.internal.Factory tokenProvider,
                                     dagger.internal.Factory logDetailsProvider,
                                     dagger.internal.Factory loggerProvider) {
        this.repositoryModule = repositoryModule;
        this.valueProvider = valueProvider;
        this.defaultStyleProvider = defaultStyleProvider;
        this.tokenProvider = tokenProvider;
        this.logDetailsProvider = logDetailsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Boolean value = (Boolean) valueProvider.get();
        DefaultStyleProvider defaultStyleProvider = (DefaultStyleProvider) this.defaultStyleProvider.get();
        // The encoder is made with new on each get call rather than taken from a provider, so
        // every repository gets its own JWTTokenEncoder.
        JWTTokenEncoder tokenEncoder = new JWTTokenEncoder();
        // Only the Function1 type is checked here; its argument and result types are not, so a
        // mismatch shows up only when the repository calls it.
        Function1 tokenProvider = (Function1) this.tokenProvider.get();
        LogDetails logDetails = (LogDetails) logDetailsProvider.get();
        Logger logger = (Logger) loggerProvider.get();
        SaveCardViewStateRepository repository = repositoryModule.saveCardViewStateRepository(value,
                defaultStyleProvider, tokenEncoder, tokenProvider, logDetails, logger);
        // Throws NullPointerException if the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
