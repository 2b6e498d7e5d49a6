/*
 * Builds the mapper that turns an InputComponentStyle into an InputComponentViewStyle by asking
 * the style module for it with three sub-mappers: one for the text label, one for the input field,
 * and one that turns a ContainerStyle into a Compose Modifier. The constructor or create() stores
 * the Providers raw. They are resolved only when get() runs, so each get() call pulls values from
 * all three and passes them to the static provide method, which rejects a null result.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleMapperModule_ProvideInputComponentStyleMapperFactory implements Factory {
    private final StyleMapperModule module;

    private final Provider textLabelMapperProvider;

    private final Provider inputFieldMapperProvider;

    private final Provider containerMapperProvider;

    public StyleMapperModule_ProvideInputComponentStyleMapperFactory(StyleMapperModule module,
        Provider textLabelMapperProvider,
        Provider inputFieldMapperProvider,
        Provider containerMapperProvider) {
        this.module = module;
        this.textLabelMapperProvider = textLabelMapperProvider;
        this.inputFieldMapperProvider = inputFieldMapperProvider;
        this.containerMapperProvider = containerMapperProvider;
    }

    // The Provider.get() calls run left to right in argument order: text label, then input field,
    // then container. The raw Mapper casts check only that each value is a Mapper, so their type
    // arguments are not checked at runtime.
    @Override
    public Mapper<InputComponentStyle, InputComponentViewStyle> get() {
        return provideInputComponentStyleMapper(module, (Mapper) textLabelMapperProvider.get(), (Mapper) inputFieldMapperProvider.get(), (Mapper) containerMapperProvider.get());
    }

    public static StyleMapperModule_ProvideInputComponentStyleMapperFactory create(
        StyleMapperModule module,
        Provider textLabelMapperProvider,
        Provider inputFieldMapperProvider,
        Provider containerMapperProvider) {
        return new StyleMapperModule_ProvideInputComponentStyleMapperFactory(module, textLabelMapperProvider, inputFieldMapperProvider, containerMapperProvider);
    }

    public static Mapper<InputComponentStyle, InputComponentViewStyle> provideInputComponentStyleMapper(
        StyleMapperModule instance, Mapper<TextLabelStyle, TextLabelViewStyle> textLabelMapper,
        Mapper<InputFieldStyle, InputFieldViewStyle> inputFieldMapper,
        Mapper<ContainerStyle, Modifier> containerMapper) {
        Mapper<InputComponentStyle, InputComponentViewStyle> mapper = instance.provideInputComponentStyleMapper(textLabelMapper, inputFieldMapper, containerMapper);
        // Throws a NullPointerException if the module returned null, so callers of get() never
        // receive a null mapper.
        Preconditions.checkNotNull(mapper);
        return mapper;
    }
}
