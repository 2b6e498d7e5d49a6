/*
 * Dagger factory whose get returns a new TextLabelStyleToStateMapper on every call, built without
 * dependencies.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper;

import dagger.internal.Factory;

public final class TextLabelStateMapperFactory implements Factory {
    public final StyleModule module;

    public TextLabelStateMapperFactory(StyleModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new TextLabelStyleToStateMapper();
    }
}
