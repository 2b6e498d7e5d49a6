/*
 * Dagger factory: each get call builds a new RememberMeStateRepository seeded with the empty,
 * immutable map from Collections.emptyMap.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RepositoryModule;

public final class RememberMeStateProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;

    public RememberMeStateProvider(RepositoryModule module) {
        this.repositoryModule = module;
    }

    @Override
    public final Object get() {
        return new RememberMeStateRepository(java.util.Collections.emptyMap());
    }
}
