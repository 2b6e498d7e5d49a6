/*
 * Dagger factory for FeatureGateImpl. create() returns the factory kept in
 * FeatureGateFactoryHolder instead of building one, and each get() constructs a new
 * FeatureGateImpl.
 */
package com.garvatro.components.core.featuregate;

import com.garvatro.components.core.FeatureGateFactoryHolder;

import dagger.internal.Factory;

public final class FeatureGateImpl_Factory implements Factory {


    public static FeatureGateImpl_Factory create() {
        return FeatureGateFactoryHolder.featureGateFactory;
    }


    public static FeatureGateImpl newInstance() {
        return new FeatureGateImpl();
    }

    @Override
    public final FeatureGateImpl get() {
        return newInstance();
    }


}
