/*
 * Hands out the HttpLoggingInterceptor built by NetworkModule, passing every get call to the
 * module's method and failing fast if it returns null.
 */
package com.garvatro.components.core.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptor$core_standardReleaseFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Set once at construction. This factory keeps no cached interceptor, so each get asks the
   * module again, and whether callers share one instance depends on what the module returns.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$core_standardReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$core_standardRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$core_standardReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$core_standardReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$core_standardRelease(
      NetworkModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideLoggingInterceptor$core_standardRelease();
    // Preconditions.checkNotNull throws NullPointerException with this message, so a null from the
    // module surfaces here rather than in whatever later uses the interceptor.
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
