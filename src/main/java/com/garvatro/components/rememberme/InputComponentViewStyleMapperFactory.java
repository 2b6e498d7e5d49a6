/*
 * Dagger factory for the Mapper from InputComponentStyle to InputComponentViewStyle. Its get
 * resolves three mappers from their providers, passes them to
 * StyleModule.inputComponentViewStyleMapper, and checks the result is non-null before returning
 * it.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InputComponentViewStyleMapperFactory implements Factory {
    public final StyleModule module;
    public final Provider styleMapperProvider;
    public final Provider stateMapperProvider;
    public final Provider viewMapperProvider;

    public InputComponentViewStyleMapperFactory(StyleModule module,
                                                Provider styleMapperProvider,
                                                Provider stateMapperProvider,
                                                Provider viewMapperProvider) {
        this.module = module;
        this.styleMapperProvider = styleMapperProvider;
        this.stateMapperProvider = stateMapperProvider;
        this.viewMapperProvider = viewMapperProvider;
    }

    @Override
    public final Object get() {
        // Order is positional: style mapper, then state mapper, then view mapper. All three are
        // cast to raw Mapper, so a swap would still compile.
        Mapper<InputComponentStyle, InputComponentViewStyle> mapper = module.inputComponentViewStyleMapper((Mapper) styleMapperProvider.get(),
                (Mapper) stateMapperProvider.get(), (Mapper) viewMapperProvider.get());
        // A null mapper from the module raises NullPointerException here, at injection, instead of
        // at first use.
        Preconditions.checkNotNull(mapper);
        return mapper;
    }
}
