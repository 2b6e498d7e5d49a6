/*
 * Dagger factory for the nested ThreeDSDelegate.Factory type. create() returns the instance kept
 * in ThreeDSDelegateFactoryHolder, and every get() constructs a new ThreeDSDelegate.Factory.
 */
package com.garvatro.components.core.threedsecure;

import com.garvatro.components.core.ThreeDSDelegateFactoryHolder;

import dagger.internal.Factory;

public final class ThreeDSDelegate_Factory_Factory implements Factory {

    public static ThreeDSDelegate_Factory_Factory create() {
        return ThreeDSDelegateFactoryHolder.threeDSDelegateFactory;
    }

    public static ThreeDSDelegate.Factory newInstance() {
        return new ThreeDSDelegate.Factory();
    }

    @Override
    public final ThreeDSDelegate.Factory get() {
        return newInstance();
    }

}
