/*
 * Supplies the mapper from input component style to input component view style. On every get the
 * style module builds it from a new text label view style mapper and a new container modifier
 * mapper.
 */
package com.garvatro.components.address;

import com.garvatro.address.di.AddressStyleModule;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputComponentViewStyleMapperProvider implements Factory {
    public final AddressStyleModule addressStyleModule;

    public InputComponentViewStyleMapperProvider(AddressStyleModule addressStyleModule, TextLabelViewStyleMapperProvider textLabelViewStyleMapperProvider, ContainerModifierMapperProvider containerModifierMapperProvider) {
        this.addressStyleModule = addressStyleModule;
    }

    @Override
    public final Object get() {
        // Both inner mappers are constructed directly here, so each returned mapper owns its own
        // instances of them.
        Mapper<InputComponentStyle, InputComponentViewStyle> provideStyleMapper = this.addressStyleModule.provideStyleMapper(new TextLabelStyleToViewStyleMapper(), new ContainerStyleToModifierMapper());
        // A null result from the module throws NullPointerException instead of being handed to
        // callers.
        Preconditions.checkNotNullFromProvides(provideStyleMapper);
        return provideStyleMapper;
    }
}
