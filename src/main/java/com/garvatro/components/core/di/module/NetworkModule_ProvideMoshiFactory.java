/*
 * Supplies the Moshi instance from NetworkModule, calling the module again on each get and
 * throwing NullPointerException if it yields null.
 */
package com.garvatro.components.core.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  /**
   * Static, so code that already holds a module can get Moshi with the same null check without
   * building a factory.
   */
  public static Moshi provideMoshi(NetworkModule instance) {
    Moshi moshi = instance.provideMoshi();
    Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
