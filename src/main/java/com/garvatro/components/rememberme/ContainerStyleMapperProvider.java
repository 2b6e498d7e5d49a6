/*
 * Dagger factory: each get call returns a new ContainerStyleToModifierMapper built with its
 * no-argument constructor, so instances are never shared through this factory.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;

public final class ContainerStyleMapperProvider implements dagger.internal.Factory {
    public final StyleModule styleModule;

    public ContainerStyleMapperProvider(StyleModule module) {
        this.styleModule = module;
    }

    @Override
    public final Object get() {
        return new ContainerStyleToModifierMapper();
    }
}
