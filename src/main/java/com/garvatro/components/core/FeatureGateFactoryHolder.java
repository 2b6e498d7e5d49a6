/*
 * Creates one FeatureGateImpl_Factory when the class initialises and shares it through a static
 * field.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.featuregate.FeatureGateImpl_Factory;

public abstract class FeatureGateFactoryHolder {
    public static final FeatureGateImpl_Factory featureGateFactory;

    static {
        featureGateFactory = new FeatureGateImpl_Factory();
    }
}
