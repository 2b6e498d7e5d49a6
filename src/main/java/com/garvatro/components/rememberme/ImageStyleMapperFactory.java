/*
 * Dagger factory whose get builds a new ImageStyleToComposableImageMapper on every call, with no
 * inputs.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.StyleModule;
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;

import dagger.internal.Factory;

public final class ImageStyleMapperFactory implements Factory {
    public final StyleModule module;
    
    public ImageStyleMapperFactory(StyleModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ImageStyleToComposableImageMapper();
    }
}
