/*
 * Supplies a Mapper from TextLabelStyle to TextLabelState; get() delegates to the static provide
 * method, which builds a TextLabelStyleToStateMapper directly.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory implements Factory {
    private final StyleMapperModule module;

    public StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory(StyleMapperModule module) {
        this.module = module;
    }

    @Override
    public Mapper<TextLabelStyle, TextLabelState> get() {
        return provideTextLabelStyleToStateMapper(module);
    }

    public static StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory create(
        StyleMapperModule module) {
        return new StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory(module);
    }

    public static Mapper<TextLabelStyle, TextLabelState> provideTextLabelStyleToStateMapper(
        StyleMapperModule instance) {
        // A new mapper is constructed on each call, so two get() calls return two distinct
        // instances. The result cannot be null, which is why no null check follows.
        return new TextLabelStyleToStateMapper();
    }
}
