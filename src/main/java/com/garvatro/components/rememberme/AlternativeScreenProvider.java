/*
 * Dagger factory: each get call builds a new AlternativeScreenStateRepository around the
 * RememberMeScreen.Alternative object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RepositoryModule;
import com.garvatro.components.rememberme.model.RememberMeScreen;

public final class AlternativeScreenProvider implements dagger.internal.Factory {
    public final RepositoryModule repositoryModule;

    public AlternativeScreenProvider(RepositoryModule repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    @Override
    public final Object get() {
        // Every repository built here receives this same INSTANCE as its constructor argument;
        // only the repository itself is new on each call.
        RememberMeScreen.Alternative alternativeScreen = RememberMeScreen.Alternative.INSTANCE;
        return new AlternativeScreenStateRepository(alternativeScreen);
    }
}
