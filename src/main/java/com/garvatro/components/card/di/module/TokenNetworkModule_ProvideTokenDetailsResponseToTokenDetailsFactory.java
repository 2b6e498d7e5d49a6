/*
 * Supplies the Mapper that converts a TokenDetailsResponse into a TokenDetails by constructing a
 * TokenDetailsResponseToTokenDetails on each get() call.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.mapper.TokenDetailsResponseToTokenDetails;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory implements Factory {
    private final TokenNetworkModule module;

    public TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory(
        TokenNetworkModule module) {
        this.module = module;
    }

    @Override
    public Mapper<TokenDetailsResponse, TokenDetails> get() {
        return provideTokenDetailsResponseToTokenDetails(module);
    }

    public static TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory create(
        TokenNetworkModule module) {
        return new TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory(module);
    }

    public static Mapper<TokenDetailsResponse, TokenDetails> provideTokenDetailsResponseToTokenDetails(
        TokenNetworkModule instance) {
        // Each call yields a distinct mapper instance. A constructor never returns null, so no
        // null check is needed here, and no Providers are taken because the mapper is built with
        // no arguments.
        return new TokenDetailsResponseToTokenDetails();
    }
}
