/*
 * Dagger factory whose get() returns a new TokenDetailsResponseToTokenDetails on every call. The
 * module is used only to check for null.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.card.mapper.TokenDetailsResponseToTokenDetails;

import dagger.internal.Factory;

public final class TokenDetailsMapperFactory implements Factory {
    public final UseCaseModule useCaseModule;

    public TokenDetailsMapperFactory(UseCaseModule useCaseModule) {
        this.useCaseModule = useCaseModule;
    }

    @Override
    public final Object get() {
        UseCaseModule useCaseModule = this.useCaseModule;
        // Throws NullPointerException when the module is null, before any mapper is built.
        useCaseModule.getClass();
        return new TokenDetailsResponseToTokenDetails();
    }
}
