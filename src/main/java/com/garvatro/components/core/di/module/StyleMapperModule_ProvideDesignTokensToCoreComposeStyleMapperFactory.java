/*
 * Supplies the mapper from DesignTokens to ComposeStyle. Unlike the other factories in this
 * package, the static method does not call the module. It leaves the passed instance unused and
 * constructs a new DesignTokensToCoreComposeStyleMapper on every get. Each caller therefore
 * receives a distinct object, and because a constructor cannot return null, no null check is
 * applied.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.mapper.DesignTokensToCoreComposeStyleMapper;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.Factory;

public final class StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory implements Factory<Mapper<DesignTokens, ComposeStyle>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory(
      StyleMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<DesignTokens, ComposeStyle> get() {
    return provideDesignTokensToCoreComposeStyleMapper(module);
  }

  public static StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory(module);
  }

  public static Mapper<DesignTokens, ComposeStyle> provideDesignTokensToCoreComposeStyleMapper(
      StyleMapperModule instance) {
    return new DesignTokensToCoreComposeStyleMapper();
  }
}
