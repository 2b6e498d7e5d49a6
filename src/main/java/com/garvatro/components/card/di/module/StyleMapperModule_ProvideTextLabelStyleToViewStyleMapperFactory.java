/*
 * Supplies a Mapper from TextLabelStyle to TextLabelViewStyle; create() or the constructor stores
 * the module, and get() forwards to the static provide method.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory implements Factory {
    private final StyleMapperModule module;

    public StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory(StyleMapperModule module) {
        this.module = module;
    }

    @Override
    public Mapper<TextLabelStyle, TextLabelViewStyle> get() {
        return provideTextLabelStyleToViewStyleMapper(module);
    }

    public static StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory create(
        StyleMapperModule module) {
        return new StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory(module);
    }

    public static Mapper<TextLabelStyle, TextLabelViewStyle> provideTextLabelStyleToViewStyleMapper(
        StyleMapperModule instance) {
        // The mapper is constructed directly rather than through a module method, so a fresh
        // TextLabelStyleToViewStyleMapper comes back on every call and a null result is
        // impossible. Unlike the provider-backed factories, this one has no checkNotNull.
        return new TextLabelStyleToViewStyleMapper();
    }
}
