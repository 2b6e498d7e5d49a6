/*
 * Supplies an ImageStyleToComposableImageMapper under its concrete class rather than the Mapper
 * interface; each get() constructs a new one.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;

import dagger.internal.Factory;

public final class StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory implements Factory<ImageStyleToComposableImageMapper> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory(
      StyleMapperModule module) {
    this.module = module;
  }

  public static StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory(module);
  }

  public static ImageStyleToComposableImageMapper provideImageStyleToComposableImageMapper(
      StyleMapperModule module) {
    // No null check is needed because the value comes straight from a constructor.
    return new ImageStyleToComposableImageMapper();
  }

  @Override
  public ImageStyleToComposableImageMapper get() {
    return provideImageStyleToComposableImageMapper(module);
  }
}
