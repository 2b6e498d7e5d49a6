package com.garvatro.components.card.di.module;

import scheme.CardSchemeProvider;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.ui.data.DisplayCvvRepository;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import inject.FlowProvider;
import inject.Provider2;

import inject.CommonUtils;

/**
 * Assembles the PaymentStateManager from four inputs: the supported schemes repository, the
 * display-CVV repository, the card scheme provider and the card configuration.
 */
public final class PaymentModule_PaymentStateManagerFactory implements Provider2<PaymentStateManager> {
  private final PaymentModule module;

  private final FlowProvider<SupportedSchemesRepository> supportedSchemesRepositoryProvider;

  private final FlowProvider<DisplayCvvRepository> displayCvvRepositoryProvider;

  private final FlowProvider<CardSchemeProvider> cardSchemeProvider;

  private final FlowProvider<CardConfiguration> configurationProvider;

  public PaymentModule_PaymentStateManagerFactory(PaymentModule module,
      FlowProvider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      FlowProvider<DisplayCvvRepository> displayCvvRepositoryProvider,
      FlowProvider<CardSchemeProvider> cardSchemeProvider,
      FlowProvider<CardConfiguration> configurationProvider) {
    this.module = module;
    this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
    this.displayCvvRepositoryProvider = displayCvvRepositoryProvider;
    this.cardSchemeProvider = cardSchemeProvider;
    this.configurationProvider = configurationProvider;
  }

  public static PaymentModule_PaymentStateManagerFactory create(PaymentModule module,
      FlowProvider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      FlowProvider<DisplayCvvRepository> displayCvvRepositoryProvider,
      FlowProvider<CardSchemeProvider> cardSchemeProvider,
      FlowProvider<CardConfiguration> configurationProvider) {
    return new PaymentModule_PaymentStateManagerFactory(module, supportedSchemesRepositoryProvider, displayCvvRepositoryProvider, cardSchemeProvider, configurationProvider);
  }

  public static PaymentStateManager paymentStateManager(PaymentModule module,
      SupportedSchemesRepository supportedSchemesRepository,
      DisplayCvvRepository displayCvvRepository, CardSchemeProvider cardScheme,
      CardConfiguration configuration) {
    // The four values go to the module in its parameter order. The result passes
    // checkNotNullFromProvides before it is returned.
    PaymentStateManager manager = module.paymentStateManager(supportedSchemesRepository, displayCvvRepository, cardScheme, configuration);
    CommonUtils.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public PaymentStateManager get() {
    // Each get() resolves all four providers and asks the module again. This class keeps no
    // manager, so any sharing of one manager must come from the module or the providers.
    return paymentStateManager(module, supportedSchemesRepositoryProvider.get(), displayCvvRepositoryProvider.get(), cardSchemeProvider.get(), configurationProvider.get());
  }
}
