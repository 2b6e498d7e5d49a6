/*
 * Dagger factory that resolves two Mapper instances from its providers and hands them to
 * StyleModule.buttonStyleToInternalStyleMapper, returning the built
 * ButtonStyleToInternalViewStyleMapper after a null check.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper;

public final class ButtonStyleMapperProvider2 implements dagger.internal.Factory {
    public final StyleModule styleModule;
    public final dagger.internal.Provider firstMapperProvider;
    public final dagger.internal.Provider secondMapperProvider;

    public ButtonStyleMapperProvider2(StyleModule module,
                                      dagger.internal.Provider firstMapperProvider,
                                      dagger.internal.Provider secondMapperProvider) {
        this.styleModule = module;
        this.firstMapperProvider = firstMapperProvider;
        this.secondMapperProvider = secondMapperProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every get call, first then second, matching the module
        // method's argument order; a provider yielding a non-Mapper fails the cast with
        // ClassCastException.
        Mapper firstMapper = (Mapper) firstMapperProvider.get();
        Mapper secondMapper = (Mapper) secondMapperProvider.get();
        ButtonStyleToInternalViewStyleMapper mapper =
                styleModule.buttonStyleToInternalStyleMapper(firstMapper, secondMapper);
        // Throws NullPointerException if the module method returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }
}
