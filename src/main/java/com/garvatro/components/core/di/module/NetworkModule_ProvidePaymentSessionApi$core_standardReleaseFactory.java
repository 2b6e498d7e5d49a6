/*
 * Produces the PaymentSessionApi by collecting three dependencies, Moshi, an OkHttpClient and the
 * Environment, from their providers and handing them to NetworkModule. Each get resolves all three
 * providers again and then calls the module, so this factory holds no instance of its own. A null
 * API from the module raises NullPointerException.
 */
package com.garvatro.components.core.di.module;

import com.squareup.moshi.Moshi;

import com.garvatro.components.core.data.remote.PaymentSessionApi;
import com.garvatro.components.interfaces.Environment;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePaymentSessionApi$core_standardReleaseFactory implements Factory<PaymentSessionApi> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvidePaymentSessionApi$core_standardReleaseFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentSessionApi get() {
    // Java evaluates arguments left to right, so the providers run as Moshi, then OkHttpClient,
    // then Environment. If an earlier one throws, the later ones are not called and the module is
    // never reached.
    return providePaymentSessionApi$core_standardRelease(module, moshiProvider.get(), okHttpClientProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvidePaymentSessionApi$core_standardReleaseFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvidePaymentSessionApi$core_standardReleaseFactory(module, moshiProvider, okHttpClientProvider, environmentProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so a caller can pass specific instances
   * and still get the module's result with the same null check.
   */
  public static PaymentSessionApi providePaymentSessionApi$core_standardRelease(
      NetworkModule instance, Moshi moshi, OkHttpClient okHttpClient, Environment environment) {
    PaymentSessionApi api = instance.providePaymentSessionApi$core_standardRelease(moshi, okHttpClient, environment);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
