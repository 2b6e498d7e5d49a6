/*
 * Supplies the HttpClient by passing a base URL from its provider to
 * NetworkModule.provideOkHttpClient. A null client is rejected with NullPointerException.
 */
package com.garvatro.components.card.di.module;

import http.HttpClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  /**
   * The only input: the base URL string handed to the module when the client is built.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, baseUrlProvider);
  }

  public static HttpClient provideOkHttpClient(NetworkModule module, String baseUrl) {
    HttpClient httpClient = module.provideOkHttpClient(baseUrl);
    // A null HttpClient from the module fails here rather than inside a later request.
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }

  @Override
  public HttpClient get() {
    // The base URL is re-read on every call.
    return provideOkHttpClient(module, baseUrlProvider.get());
  }
}
