/*
 * Produces the CardNumberComponentStyle, a card-specific style type rather than a shared base
 * style, from design tokens and a ResourceProvider. get() resolves both providers and hands the
 * values to ComponentStyleModule.provideCardNumberStyle through the static provide method. That
 * method rejects a null result.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.model.CardNumberComponentStyle;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvideCardNumberStyleFactory implements Factory<CardNumberComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideCardNumberStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ComponentStyleModule_ProvideCardNumberStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> tokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideCardNumberStyleFactory(module, tokensProvider, resourceProvider);
  }

  public static CardNumberComponentStyle provideCardNumberStyle(ComponentStyleModule module,
      DesignTokens tokens, ResourceProvider resourceProvider) {
    // All of the styling decisions live in the module method; this class only wires values into
    // it.
    CardNumberComponentStyle style = module.provideCardNumberStyle(tokens, resourceProvider);
    // A null style becomes a NullPointerException here, at injection time.
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public CardNumberComponentStyle get() {
    // Each call re-reads both providers, tokens first, and calls the module again.
    return provideCardNumberStyle(module, tokensProvider.get(), resourceProvider.get());
  }
}
