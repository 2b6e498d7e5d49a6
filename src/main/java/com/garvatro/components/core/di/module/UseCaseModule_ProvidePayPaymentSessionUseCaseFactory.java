/*
 * Builds PayPaymentSessionUseCase from UseCaseModule, feeding it a JsonAdapter and a
 * PaymentRepository taken from their providers. The wiring mirrors the get-session factory: each
 * get resolves the adapter provider, then the repository provider, then calls the module. A null
 * use case makes Preconditions throw NullPointerException. No instance is cached here, so repeated
 * get calls reach the module each time.
 */
package com.garvatro.components.core.di.module;

import com.squareup.moshi.JsonAdapter;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class UseCaseModule_ProvidePayPaymentSessionUseCaseFactory implements Factory<PayPaymentSessionUseCase> {
  private final UseCaseModule module;

  private final Provider<JsonAdapter> errorResponseAdapterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public UseCaseModule_ProvidePayPaymentSessionUseCaseFactory(UseCaseModule module,
      Provider<JsonAdapter> errorResponseAdapterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.errorResponseAdapterProvider = errorResponseAdapterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PayPaymentSessionUseCase get() {
    return providePayPaymentSessionUseCase(module, errorResponseAdapterProvider.get(), paymentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePayPaymentSessionUseCaseFactory create(
      UseCaseModule module,
      Provider<JsonAdapter> errorResponseAdapterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new UseCaseModule_ProvidePayPaymentSessionUseCaseFactory(module, errorResponseAdapterProvider, paymentRepositoryProvider);
  }

  /**
   * Static entry point that takes resolved values, for callers that already have the adapter and
   * the repository and want the module's result with the same null guard.
   */
  public static PayPaymentSessionUseCase providePayPaymentSessionUseCase(UseCaseModule instance,
      JsonAdapter errorResponseAdapter, PaymentRepository paymentRepository) {
    PayPaymentSessionUseCase useCase = instance.providePayPaymentSessionUseCase(errorResponseAdapter, paymentRepository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
