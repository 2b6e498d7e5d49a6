/*
 * Produces the TextLabelStyle used for error labels. It needs only design tokens: get() fetches
 * them and passes them to ComponentStyleModule.provideErrorLabelStyle. That call is made through a
 * static method that rejects a null result.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvideErrorLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  public ComponentStyleModule_ProvideErrorLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
  }

  public static ComponentStyleModule_ProvideErrorLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> tokensProvider) {
    return new ComponentStyleModule_ProvideErrorLabelStyleFactory(module, tokensProvider);
  }

  public static TextLabelStyle provideErrorLabelStyle(ComponentStyleModule module,
      DesignTokens tokens) {
    // No ResourceProvider is passed, so this style is built from the tokens alone.
    TextLabelStyle style = module.provideErrorLabelStyle(tokens);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public TextLabelStyle get() {
    // Asks the token provider again on every call.
    return provideErrorLabelStyle(module, tokensProvider.get());
  }
}
