/*
 * Supplies the mapper from input component style to input component state. The style module builds
 * it from a new text label state mapper and the input field state mapper taken from the stored
 * provider.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputComponentStateMapperProvider implements Factory {
    public final AddressStyleModule addressStyleModule;
    /**
     * This provider is queried on every get.
     */
    public final InputFieldStateMapperProvider inputFieldStateMapperProvider;

    public InputComponentStateMapperProvider(AddressStyleModule addressStyleModule, TextLabelStateMapperProvider textLabelStateMapperProvider, InputFieldStateMapperProvider inputFieldStateMapperProvider) {
        this.addressStyleModule = addressStyleModule;
        this.inputFieldStateMapperProvider = inputFieldStateMapperProvider;
    }

    @Override
    public final Object get() {
        // A new text label mapper is created per call, and the input field mapper comes from its
        // provider, which itself builds a fresh instance each time.
        Mapper<InputComponentStyle, InputComponentState> provideStateMapper = this.addressStyleModule.provideStateMapper(new TextLabelStyleToStateMapper(), (Mapper) this.inputFieldStateMapperProvider.get());
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideStateMapper);
        return provideStateMapper;
    }
}
