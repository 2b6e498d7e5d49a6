/*
 * Builds the PaymentStateManager by collecting four collaborators and passing them to
 * PaymentModule.paymentStateManager: the supported schemes repository, the display CVV repository,
 * a CardSchemeProvider and the CardConfiguration. The constructor and create() only store the
 * providers. get() resolves them in that fixed order and routes them through the static method,
 * which throws NullPointerException if the module returns null.
 */
package com.garvatro.components.card.di.module;

import scheme.CardSchemeProvider;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.ui.data.DisplayCvvRepository;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PaymentModule_PaymentStateManagerFactory implements Factory<PaymentStateManager> {
  private final PaymentModule module;

  /**
   * Provides the SupportedSchemesRepository passed to the manager.
   */
  private final Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider;

  /**
   * Provides the DisplayCvvRepository passed to the manager.
   */
  private final Provider<DisplayCvvRepository> displayCvvRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of CardSchemeProvider; get() unwraps it into the
   * cardScheme argument.
   */
  private final Provider<CardSchemeProvider> cardSchemeProvider;

  /**
   * Provides the CardConfiguration, read again on every get().
   */
  private final Provider<CardConfiguration> configurationProvider;

  public PaymentModule_PaymentStateManagerFactory(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<DisplayCvvRepository> displayCvvRepositoryProvider,
      Provider<CardSchemeProvider> cardSchemeProvider,
      Provider<CardConfiguration> configurationProvider) {
    this.module = module;
    this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
    this.displayCvvRepositoryProvider = displayCvvRepositoryProvider;
    this.cardSchemeProvider = cardSchemeProvider;
    this.configurationProvider = configurationProvider;
  }

  public static PaymentModule_PaymentStateManagerFactory create(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<DisplayCvvRepository> displayCvvRepositoryProvider,
      Provider<CardSchemeProvider> cardSchemeProvider,
      Provider<CardConfiguration> configurationProvider) {
    return new PaymentModule_PaymentStateManagerFactory(module, supportedSchemesRepositoryProvider, displayCvvRepositoryProvider, cardSchemeProvider, configurationProvider);
  }

  public static PaymentStateManager paymentStateManager(PaymentModule module,
      SupportedSchemesRepository supportedSchemesRepository,
      DisplayCvvRepository displayCvvRepository, CardSchemeProvider cardScheme,
      CardConfiguration configuration) {
    // The argument order must match the module method: schemes, CVV, scheme provider,
    // configuration.
    PaymentStateManager manager = module.paymentStateManager(supportedSchemesRepository, displayCvvRepository, cardScheme, configuration);
    // Rejects a null manager with NullPointerException at injection time.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public PaymentStateManager get() {
    // Nothing is cached, so each call resolves all four providers again and asks the module for a
    // manager.
    return paymentStateManager(module, supportedSchemesRepositoryProvider.get(), displayCvvRepositoryProvider.get(), cardSchemeProvider.get(), configurationProvider.get());
  }
}
