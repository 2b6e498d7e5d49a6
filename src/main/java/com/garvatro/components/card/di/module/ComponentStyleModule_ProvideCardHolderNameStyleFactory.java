/*
 * Produces the InputComponentStyle for the card holder name field. Unlike the label styles, it
 * also depends on the CardConfiguration, so get() pulls tokens, a ResourceProvider and the
 * configuration from three providers. It passes all three to
 * ComponentStyleModule.provideCardHolderNameStyle. The static provide method can also be called
 * directly with ready values and applies the same non-null check.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvideCardHolderNameStyleFactory implements Factory<InputComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The configuration is resolved on each get(), so the style is built from whatever
   * CardConfiguration this provider returns at that moment.
   */
  private final Provider<CardConfiguration> configurationProvider;

  public ComponentStyleModule_ProvideCardHolderNameStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CardConfiguration> configurationProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
    this.resourceProvider = resourceProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ComponentStyleModule_ProvideCardHolderNameStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> tokensProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CardConfiguration> configurationProvider) {
    return new ComponentStyleModule_ProvideCardHolderNameStyleFactory(module, tokensProvider, resourceProvider, configurationProvider);
  }

  public static InputComponentStyle provideCardHolderNameStyle(ComponentStyleModule module,
      DesignTokens tokens, ResourceProvider resourceProvider,
      CardConfiguration configuration) {
    InputComponentStyle style = module.provideCardHolderNameStyle(tokens, resourceProvider, configuration);
    // Throws NullPointerException if the module produced no style.
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public InputComponentStyle get() {
    // The providers are resolved in argument order: tokens, then resources, then configuration.
    // Any failure inside one of them propagates out of get() before the module is reached.
    return provideCardHolderNameStyle(module, tokensProvider.get(), resourceProvider.get(), configurationProvider.get());
  }
}
