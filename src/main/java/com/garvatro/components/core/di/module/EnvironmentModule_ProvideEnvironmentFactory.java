/*
 * Supplies the Environment by delegating each get call to EnvironmentModule.provideEnvironment.
 * create wraps one module in a reusable factory, while the static provideEnvironment lets a caller
 * make the same call directly.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.interfaces.Environment;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static EnvironmentModule_ProvideEnvironmentFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(EnvironmentModule instance) {
    Environment environment = instance.provideEnvironment();
    // A null from the module throws NullPointerException here, with this message, instead of
    // reaching whatever consumes the Environment.
    Preconditions.checkNotNull(environment, "Cannot return null from a non-@Nullable @Provides method");
    return environment;
  }
}
