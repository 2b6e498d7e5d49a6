/*
 * Holds a single ThreeDSDelegate_Factory_Factory, built in a static initialiser on first class
 * load and shared through a public static field.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.threedsecure.ThreeDSDelegate_Factory_Factory;

public abstract class ThreeDSDelegateFactoryHolder {
    public static final ThreeDSDelegate_Factory_Factory threeDSDelegateFactory;

    static {
        threeDSDelegateFactory = new ThreeDSDelegate_Factory_Factory();
    }
}
