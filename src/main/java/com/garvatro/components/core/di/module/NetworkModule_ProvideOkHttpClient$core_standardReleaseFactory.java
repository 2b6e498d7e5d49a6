/*
 * Builds the OkHttpClient through NetworkModule. It first pulls an HttpLoggingInterceptor from its
 * provider and passes it into the module method. The interceptor provider is resolved on every
 * get, so the client receives whatever instance that provider returns at that moment. A null
 * client from the module is rejected with NullPointerException.
 */
package com.garvatro.components.core.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClient$core_standardReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClient$core_standardReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the module call, so an exception from the interceptor
    // provider stops the client from being built at all.
    return provideOkHttpClient$core_standardRelease(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$core_standardReleaseFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$core_standardReleaseFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$core_standardRelease(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    OkHttpClient okHttpClient = instance.provideOkHttpClient$core_standardRelease(interceptor);
    Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}
