/*
 * Fills the repository and mapper fields of an existing GooglePayMediator from two providers. The
 * generic injectMembers casts and delegates to the typed one, which asks each provider for a value
 * and stores it through the static setters, the repository first and the mapper second.
 */
package com.garvatro.components.wallet;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

public final class GooglePayMediator_MembersInjector implements dagger.MembersInjector<Object> {
    private final dagger.internal.Provider mapperProvider;
    private final dagger.internal.Provider repositoryProvider;

    /**
     * The constructor takes the repository provider first and the mapper provider second, matching
     * the order in create.
     */
    public GooglePayMediator_MembersInjector(dagger.internal.Provider repositoryProvider, dagger.internal.Provider mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static dagger.MembersInjector<Object> create(dagger.internal.Provider repositoryProvider, dagger.internal.Provider mapperProvider) {
        return new GooglePayMediator_MembersInjector((repositoryProvider), (mapperProvider));
    }

    public final void injectMembers(Object instance) {
        // An argument that is not a GooglePayMediator fails here with a ClassCastException.
        injectMembers((GooglePayMediator) instance);
    }

    public void injectMembers(GooglePayMediator googlePayMediator) {
        GooglePayMediator_MembersInjector.injectRepository(googlePayMediator, (GooglePayRepositoryImpl) repositoryProvider
                .get());
        GooglePayMediator_MembersInjector.injectMapper(googlePayMediator, (GooglePayMapper) mapperProvider.get());
    }

    /**
     * Public static setters let callers set one field directly, without going through the
     * providers.
     */
    public static void injectMapper(GooglePayMediator googlePayMediator, GooglePayMapper googlePayMapper) {
        googlePayMediator.mapper = googlePayMapper;
    }

    public static void injectRepository(GooglePayMediator googlePayMediator, GooglePayRepositoryImpl googlePayRepositoryImpl) {
        googlePayMediator.repository = googlePayRepositoryImpl;
    }
}
