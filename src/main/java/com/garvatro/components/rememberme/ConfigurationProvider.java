/*
 * Dagger factory: each get call reads the RememberMeConfiguration from its provider and wraps it
 * in a new ConfigurationStateRepository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.component.RememberMeConfiguration;
import com.garvatro.components.rememberme.di.RepositoryModule;

public final class ConfigurationProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;
    public final dagger.internal.Provider configurationProvider;

    public ConfigurationProvider(RepositoryModule module, dagger.internal.Factory configurationProvider) {
        this.repositoryModule = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object get() {
        // The configuration itself comes from the provider, so whether repositories share one
        // object depends on that provider, not on this class.
        RememberMeConfiguration configuration = (RememberMeConfiguration) configurationProvider.get();
        return new ConfigurationStateRepository(configuration);
    }
}
