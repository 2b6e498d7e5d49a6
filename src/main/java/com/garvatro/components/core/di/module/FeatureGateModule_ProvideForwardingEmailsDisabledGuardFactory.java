/*
 * Supplies a ForwardingEmailsDisabledGuard to Dagger: on each get call it fetches a
 * FeatureGateImpl from the provider and converts it with the guard's companion fromFeatureGate.
 * Because the provider is asked every time, whether callers share one guard depends on the
 * provider's scoping. The module instance is accepted but not used in the conversion.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.featuregate.FeatureGateImpl;
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureGateModule_ProvideForwardingEmailsDisabledGuardFactory implements Factory<ForwardingEmailsDisabledGuard> {
  private final FeatureGateModule module;

  private final Provider<FeatureGateImpl> impl;

  public FeatureGateModule_ProvideForwardingEmailsDisabledGuardFactory(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public ForwardingEmailsDisabledGuard get() {
    return provideForwardingEmailsDisabledGuard(module, impl.get());
  }

  /**
   * Only stores its arguments; no gate is fetched and no guard is built at creation time.
   */
  public static FeatureGateModule_ProvideForwardingEmailsDisabledGuardFactory create(
      FeatureGateModule module, Provider<FeatureGateImpl> impl) {
    return new FeatureGateModule_ProvideForwardingEmailsDisabledGuardFactory(module, impl);
  }

  public static ForwardingEmailsDisabledGuard provideForwardingEmailsDisabledGuard(
      FeatureGateModule instance, FeatureGateImpl impl) {
    // checkNotNullFromProvides turns a null from fromFeatureGate into an exception at provision
    // time.
    return Preconditions.checkNotNullFromProvides(ForwardingEmailsDisabledGuard.Companion.fromFeatureGate(impl));
  }
}
