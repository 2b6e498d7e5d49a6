/*
 * Provides a new text label style to view style mapper on every get; building it needs no
 * dependencies.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;

import dagger.internal.Factory;

public final class TextLabelViewStyleMapperProvider implements Factory {
    public TextLabelViewStyleMapperProvider(AddressStyleModule addressStyleModule) {
    }

    @Override
    public final Object get() {
        // Each call returns a separate instance, so nothing is shared between the places that
        // request one.
        final TextLabelStyleToViewStyleMapper textLabelStyleToViewStyleMapper = new TextLabelStyleToViewStyleMapper();
        return textLabelStyleToViewStyleMapper;
    }
}
