package com.garvatro.components.core.di.module

/** Binds the feature gate's guards and flag writer to the one gate. */
class FeatureGateModule
