/*
 * Builds a NetworkApiClientImpl through NetworkModule.provideNetworkApiClientImpl, taking the same
 * four inputs as the cagNetworkApiClientImpl binding: HttpClient, JsonSerializer, base URL and API
 * key. get() resolves the providers and passes them in that order to the static provide method,
 * which rejects a null client.
 */
package com.garvatro.components.card.di.module;

import json.JsonSerializer;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;

import http.HttpClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * The base URL is always the fourth parameter and the API key the fifth, in the constructor, in
   * create() and in the static method.
   */
  private final Provider<String> apiKeyProvider;

  public NetworkModule_ProvideNetworkApiClientImplFactory(NetworkModule module,
      Provider<HttpClient> httpClientProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static NetworkModule_ProvideNetworkApiClientImplFactory create(NetworkModule module,
      Provider<HttpClient> httpClientProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    return new NetworkModule_ProvideNetworkApiClientImplFactory(module, httpClientProvider, jsonSerializerProvider, baseUrlProvider, apiKeyProvider);
  }

  public static NetworkApiClientImpl provideNetworkApiClientImpl(NetworkModule module,
      HttpClient httpClient, JsonSerializer jsonSerializer, String baseUrl, String apiKey) {
    // The module decides how the four values are combined into a client; this class only forwards
    // them.
    NetworkApiClientImpl impl = module.provideNetworkApiClientImpl(httpClient, jsonSerializer, baseUrl, apiKey);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public NetworkApiClientImpl get() {
    // Each call resolves all four providers left to right and asks the module for a client again.
    return provideNetworkApiClientImpl(module, httpClientProvider.get(), jsonSerializerProvider.get(), baseUrlProvider.get(), apiKeyProvider.get());
  }
}
