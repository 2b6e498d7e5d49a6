package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.rememberme.CheckoutRememberMe;

import provision.Provider2;
import provision.FlowProvider;

/**
 * Factory for creating {@link SaveCardContainerViewModel} instances.
 * Used for dependency injection and generated code.
 *
 * @see SaveCardContainerViewModel
 */
public final class SaveCardContainerViewModel_Factory implements Provider2<SaveCardContainerViewModel> {
  private final FlowProvider<CheckoutRememberMe> rememberMeProvider;

  private final FlowProvider<PaymentStateManager> paymentStateManagerProvider;

  /**
   * Stores the two providers only; no dependency is resolved until get() runs.
   */
  public SaveCardContainerViewModel_Factory(FlowProvider<CheckoutRememberMe> rememberMeProvider,
      FlowProvider<PaymentStateManager> paymentStateManagerProvider) {
    this.rememberMeProvider = rememberMeProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  @Override
  public SaveCardContainerViewModel get() {
    // A fresh view model per call, built from whatever the providers return now.
    return newInstance(rememberMeProvider.get(), paymentStateManagerProvider.get());
  }

  public static SaveCardContainerViewModel_Factory create(
      FlowProvider<CheckoutRememberMe> rememberMeProvider,
      FlowProvider<PaymentStateManager> paymentStateManagerProvider) {
    return new SaveCardContainerViewModel_Factory(rememberMeProvider, paymentStateManagerProvider);
  }

  /**
   * Builds directly from resolved values, skipping the providers.
   */
  public static SaveCardContainerViewModel newInstance(CheckoutRememberMe rememberMe,
      PaymentStateManager paymentStateManager) {
    return new SaveCardContainerViewModel(rememberMe, paymentStateManager);
  }
}
