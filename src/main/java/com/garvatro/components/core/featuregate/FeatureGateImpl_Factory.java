package com.garvatro.components.core.featuregate;

import com.garvatro.components.core.FeatureGateFactoryHolder;

import inject.Provider2;

/**
 * Provider for FeatureGateImpl. It has no dependencies, so it holds no state.
 */
public final class FeatureGateImpl_Factory implements Provider2 {


    /**
     * Returns the instance kept in FeatureGateFactoryHolder, so every caller shares that one
     * factory object instead of allocating a new one.
     */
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
