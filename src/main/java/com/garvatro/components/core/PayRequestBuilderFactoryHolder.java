/*
 * Holds one PayRequestBuilder_Factory, created in a static initialiser when the class first loads
 * and shared through a public static field.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.network.PayRequestBuilder_Factory;

public abstract class PayRequestBuilderFactoryHolder {
    public static final PayRequestBuilder_Factory payRequestBuilderFactory;

    static {
        payRequestBuilderFactory = new PayRequestBuilder_Factory();
    }
}
