/*
 * Builds SaveCardContainerViewModel objects for Dagger from a remember-me provider and a payment
 * state provider. get reads both providers, remember-me first, and passes the values to
 * newInstance, which calls the constructor. create only wraps the two providers in a new factory.
 * Each get call constructs a new ViewModel.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.rememberme.CheckoutRememberMe;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for creating {@link SaveCardContainerViewModel} instances.
 * Used for dependency injection and generated code.
 *
 * @see SaveCardContainerViewModel
 */
public final class SaveCardContainerViewModel_Factory implements Factory<SaveCardContainerViewModel> {
  private final Provider<CheckoutRememberMe> rememberMeProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  public SaveCardContainerViewModel_Factory(Provider<CheckoutRememberMe> rememberMeProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    this.rememberMeProvider = rememberMeProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  @Override
  public SaveCardContainerViewModel get() {
    // Argument order mirrors the constructor: remember-me first, then the payment state manager.
    return newInstance(rememberMeProvider.get(), paymentStateManagerProvider.get());
  }

  public static SaveCardContainerViewModel_Factory create(
      Provider<CheckoutRememberMe> rememberMeProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    return new SaveCardContainerViewModel_Factory(rememberMeProvider, paymentStateManagerProvider);
  }

  public static SaveCardContainerViewModel newInstance(CheckoutRememberMe rememberMe,
      PaymentStateManager paymentStateManager) {
    // Plain constructor call for callers that already hold both values.
    return new SaveCardContainerViewModel(rememberMe, paymentStateManager);
  }
}
