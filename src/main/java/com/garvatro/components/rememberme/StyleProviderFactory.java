/*
 * Dagger factory that produces the DefaultStyleProvider. Each get call resolves a
 * ResourceProvider, three Mappers, a TextLabelStyleToStateMapper and DesignTokens, passes them in
 * that order to StyleModule.styleProvider, and rejects a null result.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.rememberme.di.DefaultStyleProvider;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StyleProviderFactory implements Factory {
    public final StyleModule module;
    public final Provider resourceProvider;
    public final Provider firstMapperProvider;
    public final Provider secondMapperProvider;
    public final Provider thirdMapperProvider;
    public final Provider textLabelMapperProvider;
    public final Provider tokensProvider;

    /**
     * tokensProvider arrives as a Factory and the rest as Provider. All six are kept as Provider,
     * since get only ever calls get on them.
     */
    public StyleProviderFactory(StyleModule module,
                                Provider resourceProvider,
                                Provider firstMapperProvider,
                                Provider secondMapperProvider,
                                Provider thirdMapperProvider,
                                Provider textLabelMapperProvider,
                                Factory tokensProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.firstMapperProvider = firstMapperProvider;
        this.secondMapperProvider = secondMapperProvider;
        this.thirdMapperProvider = thirdMapperProvider;
        this.textLabelMapperProvider = textLabelMapperProvider;
        this.tokensProvider = tokensProvider;
    }

    @Override
    public final Object get() {
        // The three mappers are cast to raw Mapper and differ only by position. Their order here
        // must match styleProvider's parameters, because a swap would still compile.
        DefaultStyleProvider provider = module.styleProvider((ResourceProvider) resourceProvider.get(),
                (Mapper) firstMapperProvider.get(),
                (Mapper) secondMapperProvider.get(),
                (Mapper) thirdMapperProvider.get(),
                (TextLabelStyleToStateMapper) textLabelMapperProvider.get(),
                (DesignTokens) tokensProvider.get());
        // Turns a null from styleProvider into NullPointerException at injection time.
        Preconditions.checkNotNull(provider);
        return provider;
    }
}
