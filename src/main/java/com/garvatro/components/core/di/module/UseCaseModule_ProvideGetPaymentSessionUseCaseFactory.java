/*
 * Builds GetPaymentSessionUseCase by pulling the error-response JsonAdapter and the
 * PaymentRepository from their providers and passing both to UseCaseModule. Both providers are
 * resolved again on each get call, in that order. The module's result is checked for null, and
 * NullPointerException is thrown if it is absent. The pay-session factory takes the same two kinds
 * of providers, so both use cases are wired from the same kinds of dependencies.
 */
package com.garvatro.components.core.di.module;

import com.squareup.moshi.JsonAdapter;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.usecase.GetPaymentSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideGetPaymentSessionUseCaseFactory implements Factory<GetPaymentSessionUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved before the repository provider on every get, so an exception here means the
   * repository provider is never called.
   */
  private final Provider<JsonAdapter> errorResponseAdapterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public UseCaseModule_ProvideGetPaymentSessionUseCaseFactory(UseCaseModule module,
      Provider<JsonAdapter> errorResponseAdapterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.errorResponseAdapterProvider = errorResponseAdapterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentSessionUseCase get() {
    return provideGetPaymentSessionUseCase(module, errorResponseAdapterProvider.get(), paymentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPaymentSessionUseCaseFactory create(UseCaseModule module,
      Provider<JsonAdapter> errorResponseAdapterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new UseCaseModule_ProvideGetPaymentSessionUseCaseFactory(module, errorResponseAdapterProvider, paymentRepositoryProvider);
  }

  public static GetPaymentSessionUseCase provideGetPaymentSessionUseCase(UseCaseModule instance,
      JsonAdapter errorResponseAdapter, PaymentRepository paymentRepository) {
    GetPaymentSessionUseCase useCase = instance.provideGetPaymentSessionUseCase(errorResponseAdapter, paymentRepository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
