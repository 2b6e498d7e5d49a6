/*
 * Supplies an AnalyticsDisabledGuard to Dagger by pulling a FeatureGateImpl from its provider and
 * converting it through the guard's companion fromFeatureGate. Each get call asks the provider
 * again and repeats the conversion, so whether instances are shared depends on how the provider
 * and the component are scoped. The module instance is passed along but not used to build the
 * guard.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.featuregate.FeatureGateImpl;
import com.garvatro.components.core.featuregate.guard.AnalyticsDisabledGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureGateModule_ProvideAnalyticsDisabledGuardFactory implements Factory<AnalyticsDisabledGuard> {
  private final FeatureGateModule module;

  private final Provider<FeatureGateImpl> impl;

  public FeatureGateModule_ProvideAnalyticsDisabledGuardFactory(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public AnalyticsDisabledGuard get() {
    return provideAnalyticsDisabledGuard(module, impl.get());
  }

  /**
   * create only stores the module and provider; nothing is resolved until get runs.
   */
  public static FeatureGateModule_ProvideAnalyticsDisabledGuardFactory create(
      FeatureGateModule module, Provider<FeatureGateImpl> impl) {
    return new FeatureGateModule_ProvideAnalyticsDisabledGuardFactory(module, impl);
  }

  public static AnalyticsDisabledGuard provideAnalyticsDisabledGuard(FeatureGateModule instance,
      FeatureGateImpl impl) {
    // checkNotNullFromProvides throws if fromFeatureGate returns null, so a null guard never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AnalyticsDisabledGuard.Companion.fromFeatureGate(impl));
  }
}
