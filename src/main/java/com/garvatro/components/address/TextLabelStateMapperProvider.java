/*
 * Provides a new text label style to state mapper on every get; building it needs no dependencies.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;

import dagger.internal.Factory;

public final class TextLabelStateMapperProvider implements Factory {
    public TextLabelStateMapperProvider(AddressStyleModule addressStyleModule) {
    }

    @Override
    public final Object get() {
        // Each call returns a separate instance, so nothing is shared between the places that
        // request one.
        final TextLabelStyleToStateMapper textLabelStyleToStateMapper = new TextLabelStyleToStateMapper();
        return textLabelStyleToStateMapper;
    }
}
