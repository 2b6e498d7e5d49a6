/*
 * Produces the InputComponentStyle for the expiry date field. Alongside tokens and a
 * ResourceProvider, it takes a java.util.Locale, so the module can shape the style per locale.
 * get() resolves all three providers and feeds them to ComponentStyleModule.provideExpiryDateStyle
 * through the static provide method, which rejects a null result.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import java.util.Locale;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComponentStyleModule_ProvideExpiryDateStyleFactory implements Factory<InputComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> tokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The Locale is read on every get(), so a style built later can pick up a different locale if
   * this provider returns one.
   */
  private final Provider<Locale> localeProvider;

  public ComponentStyleModule_ProvideExpiryDateStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> tokensProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.tokensProvider = tokensProvider;
    this.resourceProvider = resourceProvider;
    this.localeProvider = localeProvider;
  }

  public static ComponentStyleModule_ProvideExpiryDateStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> tokensProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Locale> localeProvider) {
    return new ComponentStyleModule_ProvideExpiryDateStyleFactory(module, tokensProvider, resourceProvider, localeProvider);
  }

  public static InputComponentStyle provideExpiryDateStyle(ComponentStyleModule module,
      DesignTokens tokens, ResourceProvider resourceProvider, Locale locale) {
    // The arguments are passed in the order tokens, resources, locale; they must match the module
    // method's signature.
    InputComponentStyle style = module.provideExpiryDateStyle(tokens, resourceProvider, locale);
    // A null style raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(style);
    return style;
  }

  @Override
  public InputComponentStyle get() {
    // The providers are resolved left to right, and the module is called anew each time.
    return provideExpiryDateStyle(module, tokensProvider.get(), resourceProvider.get(), localeProvider.get());
  }
}
