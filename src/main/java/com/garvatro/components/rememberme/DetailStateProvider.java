/*
 * Dagger factory: each get call builds a new DetailStateRepository with its no-argument
 * constructor, so two calls never return the same object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RepositoryModule;

public final class DetailStateProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;

    public DetailStateProvider(RepositoryModule repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    @Override
    public final Object get() {
        return new DetailStateRepository();
    }
}
