/*
 * Supplies the Mapper from ContainerStyle to a Compose Modifier as a new
 * ContainerStyleToModifierMapper, built by the static provide method on every get().
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;

import dagger.internal.Factory;

public final class StyleMapperModule_ProvideContainerStyleToModifierMapperFactory implements Factory<Mapper<ContainerStyle, Modifier>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(StyleMapperModule module) {
    this.module = module;
  }

  public static StyleMapperModule_ProvideContainerStyleToModifierMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(module);
  }

  public static Mapper<ContainerStyle, Modifier> provideContainerStyleToModifierMapper(
      StyleMapperModule module) {
    // A direct constructor call cannot yield null, so there is no null check here.
    return new ContainerStyleToModifierMapper();
  }

  @Override
  public Mapper<ContainerStyle, Modifier> get() {
    // Returns a distinct mapper instance on every call.
    return provideContainerStyleToModifierMapper(module);
  }
}
