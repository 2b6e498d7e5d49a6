/*
 * Dagger factory whose get creates a fresh TextLabelStyleToViewStyleMapper each time, with no
 * inputs; it is the view-style counterpart of TextLabelStateMapperFactory.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;

import dagger.internal.Factory;

public final class TextLabelViewStyleMapperFactory implements Factory {
    public final StyleModule module;

    public TextLabelViewStyleMapperFactory(StyleModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new TextLabelStyleToViewStyleMapper();
    }
}
