/*
 * Supplies a CustomTabsEnabledGuard to Dagger by taking a FeatureGateImpl from its provider and
 * passing it to the guard's companion fromFeatureGate. The provider is queried again on every get
 * call, so instance sharing depends on its scoping. The module argument is carried through but
 * plays no part in building the guard.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.featuregate.FeatureGateImpl;
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureGateModule_ProvideCustomTabsEnabledGuardFactory implements Factory<CustomTabsEnabledGuard> {
  private final FeatureGateModule module;

  private final Provider<FeatureGateImpl> impl;

  public FeatureGateModule_ProvideCustomTabsEnabledGuardFactory(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public CustomTabsEnabledGuard get() {
    return provideCustomTabsEnabledGuard(module, impl.get());
  }

  /**
   * Construction defers all work; the provider is first read inside get.
   */
  public static FeatureGateModule_ProvideCustomTabsEnabledGuardFactory create(
      FeatureGateModule module, Provider<FeatureGateImpl> impl) {
    return new FeatureGateModule_ProvideCustomTabsEnabledGuardFactory(module, impl);
  }

  public static CustomTabsEnabledGuard provideCustomTabsEnabledGuard(FeatureGateModule instance,
      FeatureGateImpl impl) {
    // A null result from fromFeatureGate fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(CustomTabsEnabledGuard.Companion.fromFeatureGate(impl));
  }
}
