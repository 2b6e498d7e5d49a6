/*
 * Produces the TextLabelStyle for the address label by passing design tokens and a
 * ResourceProvider into ComponentStyleModule.provideAddressLabelStyle. Both values come from
 * providers at get() time. A null style from the module is rejected with NullPointerException
 * before it reaches the caller.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvideAddressLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  /**
   * Despite its name, this holds a Provider of ResourceProvider; get() unwraps it before the
   * module sees it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideAddressLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ComponentStyleModule_ProvideAddressLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> tokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideAddressLabelStyleFactory(module, tokensProvider, resourceProvider);
  }

  public static TextLabelStyle provideAddressLabelStyle(ComponentStyleModule module,
      DesignTokens tokens, ResourceProvider resourceProvider) {
    TextLabelStyle style = module.provideAddressLabelStyle(tokens, resourceProvider);
    // A null return from the module stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public TextLabelStyle get() {
    // Tokens are fetched before the resource provider, and the module is called again on every
    // get().
    return provideAddressLabelStyle(module, tokensProvider.get(), resourceProvider.get());
  }
}
