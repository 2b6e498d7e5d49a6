/*
 * Supplies the CheckoutRememberMeFactory held by RememberMeModule, asking the module on every get
 * and rejecting a null result.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.rememberme.CheckoutRememberMeFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RememberMeModule_CheckoutRememberMeFactoryFactory implements Factory<CheckoutRememberMeFactory> {
  /**
   * Kept for the factory's lifetime. get has no other input, so what it returns depends only on
   * what this module returns.
   */
  private final RememberMeModule module;

  public RememberMeModule_CheckoutRememberMeFactoryFactory(RememberMeModule module) {
    this.module = module;
  }

  @Override
  public CheckoutRememberMeFactory get() {
    return checkoutRememberMeFactory(module);
  }

  public static CheckoutRememberMeFactory checkoutRememberMeFactory(RememberMeModule instance) {
    CheckoutRememberMeFactory factory = instance.checkoutRememberMeFactory();
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }

  public static RememberMeModule_CheckoutRememberMeFactoryFactory create(RememberMeModule module) {
    return new RememberMeModule_CheckoutRememberMeFactoryFactory(module);
  }
}
