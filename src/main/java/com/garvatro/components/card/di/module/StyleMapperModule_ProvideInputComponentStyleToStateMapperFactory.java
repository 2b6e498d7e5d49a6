/*
 * Supplies the mapper from InputComponentStyle to InputComponentState, which the style module
 * builds from a text-label state mapper and an input-field state mapper. On every call, get()
 * resolves both raw Providers, casts each to Mapper and hands them to the static provide method.
 * That method can also be called directly with the two mappers.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory implements Factory {
    private final StyleMapperModule module;

    private final Provider textLabelStateMapperProvider;

    private final Provider inputFieldStateMapperProvider;

    // The two Provider parameters share one raw type, so their order must match get(). The first
    // supplies the TextLabelStyle mapper and the second supplies the InputFieldStyle mapper.
    public StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory(
        StyleMapperModule module,
        Provider textLabelStateMapperProvider,
        Provider inputFieldStateMapperProvider) {
        this.module = module;
        this.textLabelStateMapperProvider = textLabelStateMapperProvider;
        this.inputFieldStateMapperProvider = inputFieldStateMapperProvider;
    }

    @Override
    public Mapper<InputComponentStyle, InputComponentState> get() {
        // Nothing is cached here: each call asks both providers again, so whether the same mappers
        // come back depends on those providers.
        return provideInputComponentStyleToStateMapper(module, (Mapper) textLabelStateMapperProvider.get(), (Mapper) inputFieldStateMapperProvider.get());
    }

    public static StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory create(
        StyleMapperModule module,
        Provider textLabelStateMapperProvider,
        Provider inputFieldStateMapperProvider) {
        return new StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory(module, textLabelStateMapperProvider, inputFieldStateMapperProvider);
    }

    public static Mapper<InputComponentStyle, InputComponentState> provideInputComponentStyleToStateMapper(
        StyleMapperModule instance, Mapper<TextLabelStyle, TextLabelState> textLabelStateMapper,
        Mapper<InputFieldStyle, InputFieldState> inputFieldStateMapper) {
        Mapper<InputComponentStyle, InputComponentState> mapper = instance.provideInputComponentStyleToStateMapper(textLabelStateMapper, inputFieldStateMapper);
        // A null mapper from the module fails here with a NullPointerException instead of reaching
        // the caller.
        Preconditions.checkNotNull(mapper);
        return mapper;
    }
}
