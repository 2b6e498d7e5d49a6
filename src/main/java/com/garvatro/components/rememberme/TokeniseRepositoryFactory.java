/*
 * Dagger factory whose get reads a TokeniseApi from apiProvider and wraps it in a new
 * TokeniseRepository, so each call yields a separate repository. A value that is not a TokeniseApi
 * throws ClassCastException.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.data.TokeniseApi;
import com.garvatro.components.rememberme.data.TokeniseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokeniseRepositoryFactory implements Factory {
    public final Provider apiProvider;

    public TokeniseRepositoryFactory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        TokeniseApi api = (TokeniseApi) apiProvider.get();
        return new TokeniseRepository(api);
    }
}
