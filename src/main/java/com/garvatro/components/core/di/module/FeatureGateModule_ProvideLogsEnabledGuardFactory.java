/*
 * Supplies a LogsEnabledGuard to Dagger by fetching a FeatureGateImpl from its provider on each
 * get call and converting it through the guard's companion fromFeatureGate. Sharing of the
 * resulting guard follows the provider's scoping. The module instance is passed in but ignored by
 * the conversion.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.featuregate.FeatureGateImpl;
import com.garvatro.components.core.featuregate.guard.LogsEnabledGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureGateModule_ProvideLogsEnabledGuardFactory implements Factory<LogsEnabledGuard> {
  private final FeatureGateModule module;

  private final Provider<FeatureGateImpl> impl;

  public FeatureGateModule_ProvideLogsEnabledGuardFactory(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public LogsEnabledGuard get() {
    return provideLogsEnabledGuard(module, impl.get());
  }

  /**
   * Creation only records the module and provider; resolution waits for get.
   */
  public static FeatureGateModule_ProvideLogsEnabledGuardFactory create(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    return new FeatureGateModule_ProvideLogsEnabledGuardFactory(module, impl);
  }

  public static LogsEnabledGuard provideLogsEnabledGuard(FeatureGateModule instance,
      FeatureGateImpl impl) {
    // A null from fromFeatureGate throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(LogsEnabledGuard.Companion.fromFeatureGate(impl));
  }
}
