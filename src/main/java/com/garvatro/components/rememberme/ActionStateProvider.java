/*
 * Dagger factory: each get call builds a new ActionStateRepository with its no-argument
 * constructor, so two calls never return the same object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RepositoryModule;

public final class ActionStateProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;

    public ActionStateProvider(RepositoryModule repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    @Override
    public final Object get() {
        return new ActionStateRepository();
    }
}
