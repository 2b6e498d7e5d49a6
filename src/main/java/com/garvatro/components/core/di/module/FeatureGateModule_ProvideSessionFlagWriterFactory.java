/*
 * Supplies a SessionFlagWriter to Dagger by fetching a FeatureGateImpl from its provider on each
 * get call and returning that object as the writer.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.featuregate.FeatureGateImpl;
import com.garvatro.components.core.featuregate.SessionFlagWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureGateModule_ProvideSessionFlagWriterFactory implements Factory<SessionFlagWriter> {
  private final FeatureGateModule module;

  private final Provider<FeatureGateImpl> impl;

  public FeatureGateModule_ProvideSessionFlagWriterFactory(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    this.module = module;
    this.impl = impl;
  }

  @Override
  public SessionFlagWriter get() {
    // Because the writer is the gate object itself, code holding the writer and code reading the
    // gate see the same flags only when the provider hands out a shared FeatureGateImpl.
    return provideSessionFlagWriter(module, impl.get());
  }

  public static FeatureGateModule_ProvideSessionFlagWriterFactory create(FeatureGateModule module,
      Provider<FeatureGateImpl> impl) {
    return new FeatureGateModule_ProvideSessionFlagWriterFactory(module, impl);
  }

  /**
   * Unlike the guard factories, this one applies no companion conversion and no not-null check,
   * and the module instance goes unused.
   */
  public static SessionFlagWriter provideSessionFlagWriter(FeatureGateModule instance,
      FeatureGateImpl impl) {
    // The gate itself serves as the session flag writer
    return impl;
  }
}
