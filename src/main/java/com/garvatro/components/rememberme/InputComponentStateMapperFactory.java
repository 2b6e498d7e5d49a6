/*
 * Dagger factory for the mapper from InputComponentStyle to InputComponentState. Each get call
 * pulls a text-label mapper and an input-field mapper from their providers, and
 * StyleModule.inputComponentStateMapper combines them.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InputComponentStateMapperFactory implements Factory {
    public final StyleModule module;
    public final Provider textLabelMapperProvider;
    public final Provider inputFieldMapperProvider;

    public InputComponentStateMapperFactory(StyleModule module,
                                            Provider textLabelMapperProvider,
                                            Provider inputFieldMapperProvider) {
        this.module = module;
        this.textLabelMapperProvider = textLabelMapperProvider;
        this.inputFieldMapperProvider = inputFieldMapperProvider;
    }

    @Override
    public final Object get() {
        // Order is positional: the text-label mapper goes first and the input-field mapper second,
        // matching the module method's parameters. A provider yielding the wrong type fails here
        // with ClassCastException.
        Mapper<InputComponentStyle, InputComponentState> mapper = module.inputComponentStateMapper((TextLabelStyleToStateMapper) textLabelMapperProvider.get(),
                (InputFieldStyleToInputFieldStateMapper) inputFieldMapperProvider.get());
        // Throws NullPointerException if the module returned null, so injection sites never
        // receive a null mapper.
        Preconditions.checkNotNull(mapper);
        return mapper;
    }
}
