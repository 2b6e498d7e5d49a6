/*
 * Produces the ButtonStyle for the pay button from design tokens and a ResourceProvider. get()
 * fetches both and passes them to ComponentStyleModule.providePayButtonStyle through the static
 * provide method. That method throws NullPointerException if the module returns null.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.ButtonStyle;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvidePayButtonStyleFactory implements Factory<ButtonStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  /**
   * Holds a Provider, not the ResourceProvider itself; it is unwrapped only when get() runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvidePayButtonStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ComponentStyleModule_ProvidePayButtonStyleFactory create(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvidePayButtonStyleFactory(module, tokensProvider, resourceProvider);
  }

  public static ButtonStyle providePayButtonStyle(ComponentStyleModule module, DesignTokens tokens,
      ResourceProvider resourceProvider) {
    // The choice of colours, text and shape is made by the module; this class only forwards the
    // inputs.
    ButtonStyle style = module.providePayButtonStyle(tokens, resourceProvider);
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public ButtonStyle get() {
    // Tokens are fetched first, then resources, on every call.
    return providePayButtonStyle(module, tokensProvider.get(), resourceProvider.get());
  }
}
