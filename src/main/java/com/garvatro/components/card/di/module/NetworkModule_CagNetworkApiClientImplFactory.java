/*
 * Builds a NetworkApiClientImpl by calling NetworkModule.cagNetworkApiClientImpl with an
 * HttpClient, a JsonSerializer, a base URL and an API key, each taken from its own provider. The
 * constructor and create() only store the providers. get() resolves all four at call time and
 * routes them through the static method, which throws NullPointerException on a null client.
 */
package com.garvatro.components.card.di.module;

import json.JsonSerializer;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;

import http.HttpClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_CagNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  /**
   * Supplies the HTTP client that the module hands to the API client.
   */
  private final Provider<HttpClient> httpClientProvider;

  /**
   * Supplies the JSON serializer for request and response bodies.
   */
  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * baseUrlProvider and apiKeyProvider are both Provider<String>. Swapping them in create() or
   * in the constructor still compiles, so argument order is the only guard.
   */
  private final Provider<String> apiKeyProvider;

  public NetworkModule_CagNetworkApiClientImplFactory(NetworkModule module,
      Provider<HttpClient> httpClientProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  /**
   * Static entry point that accepts already resolved values, for callers that do not go through a
   * provider.
   */
  public static NetworkApiClientImpl cagNetworkApiClientImpl(NetworkModule module,
      HttpClient httpClient, JsonSerializer jsonSerializer, String baseUrl, String apiKey) {
    NetworkApiClientImpl impl = module.cagNetworkApiClientImpl(httpClient, jsonSerializer, baseUrl, apiKey);
    // Rejects a null NetworkApiClientImpl with NullPointerException.
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }

  public static NetworkModule_CagNetworkApiClientImplFactory create(NetworkModule module,
      Provider<HttpClient> httpClientProvider, Provider<JsonSerializer> jsonSerializerProvider,
      Provider<String> baseUrlProvider, Provider<String> apiKeyProvider) {
    return new NetworkModule_CagNetworkApiClientImplFactory(module, httpClientProvider, jsonSerializerProvider, baseUrlProvider, apiKeyProvider);
  }

  @Override
  public NetworkApiClientImpl get() {
    // Providers are resolved in parameter order; the third resolved value is used as baseUrl and
    // the fourth as apiKey.
    return cagNetworkApiClientImpl(module, httpClientProvider.get(), jsonSerializerProvider.get(), baseUrlProvider.get(), apiKeyProvider.get());
  }
}
