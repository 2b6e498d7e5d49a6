/*
 * Dagger factory: each get call builds a new RememberMeFlagRepository, so no two calls return the
 * same instance.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RepositoryModule;

public final class ThemeStateProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;

    public ThemeStateProvider(RepositoryModule module) {
        this.repositoryModule = module;
    }

    @Override
    public final Object get() {
        return new RememberMeFlagRepository();
    }
}
