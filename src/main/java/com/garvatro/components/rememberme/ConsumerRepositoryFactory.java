/*
 * Dagger factory, also usable as a Provider. Its get fetches a ConsumerApi from apiProvider and
 * wraps it in a new ConsumerRepository, so every call returns a fresh repository.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.ConsumerApi;
import com.garvatro.components.rememberme.data.ConsumerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerRepositoryFactory implements Factory, Provider {
    public final Provider apiProvider;

    public ConsumerRepositoryFactory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        ConsumerApi api = (ConsumerApi) apiProvider.get();
        return new ConsumerRepository(api);
    }
}
