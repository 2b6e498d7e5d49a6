/*
 * Provides a new image style to composable image mapper on every get; building it needs no
 * dependencies.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;

import dagger.internal.Factory;

public final class ImageStyleMapperProvider implements Factory {
    public ImageStyleMapperProvider(AddressStyleModule addressStyleModule) {
    }

    @Override
    public final Object get() {
        // Each call returns a fresh instance, so nothing is shared between the places that request
        // one.
        final ImageStyleToComposableImageMapper imageStyleToComposableImageMapper = new ImageStyleToComposableImageMapper();
        return imageStyleToComposableImageMapper;
    }
}
