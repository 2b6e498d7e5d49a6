/*
 * Supplies a fresh input field style to state mapper on each get; it is wired to a new image style
 * mapper that handles the images inside the field style.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper;

import dagger.internal.Factory;

public final class InputFieldStateMapperProvider implements Factory {
    public InputFieldStateMapperProvider(AddressStyleModule addressStyleModule, ImageStyleMapperProvider imageStyleMapperProvider) {
    }

    @Override
    public final Object get() {
        // The image mapper is created inline, so each field mapper receives its own instance.
        final InputFieldStyleToInputFieldStateMapper inputFieldStyleToInputFieldStateMapper = new InputFieldStyleToInputFieldStateMapper(new ImageStyleToComposableImageMapper());
        return inputFieldStyleToInputFieldStateMapper;
    }
}
