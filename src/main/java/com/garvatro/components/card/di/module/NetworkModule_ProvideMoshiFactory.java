/*
 * Supplies the JsonSerializer by calling NetworkModule.provideMoshi with no inputs. A null result
 * is rejected with NullPointerException.
 */
package com.garvatro.components.card.di.module;

import json.JsonSerializer;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<JsonSerializer> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static JsonSerializer provideMoshi(NetworkModule module) {
    // The module method takes no arguments, so this factory depends only on the module.
    JsonSerializer jsonSerializer = module.provideMoshi();
    Preconditions.checkNotNullFromProvides(jsonSerializer);
    return jsonSerializer;
  }

  @Override
  public JsonSerializer get() {
    // Calls the module again on every get().
    return provideMoshi(module);
  }
}
