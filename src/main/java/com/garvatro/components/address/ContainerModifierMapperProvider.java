/*
 * Provides a new container style to modifier mapper on every get call; building it needs no
 * dependencies.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;

import dagger.internal.Factory;

public final class ContainerModifierMapperProvider implements Factory {
    public ContainerModifierMapperProvider(AddressStyleModule addressStyleModule) {
    }

    @Override
    public final Object get() {
        // Each call returns a fresh mapper, so callers that want to share one instance must keep
        // the reference themselves.
        final ContainerStyleToModifierMapper containerStyleToModifierMapper = new ContainerStyleToModifierMapper();
        return containerStyleToModifierMapper;
    }
}
