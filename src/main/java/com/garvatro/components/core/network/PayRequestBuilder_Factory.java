/*
 * Dagger factory for PayRequestBuilder. create() hands back the factory stored in
 * PayRequestBuilderFactoryHolder, while get() and newInstance() build a fresh PayRequestBuilder on
 * every call.
 */
package com.garvatro.components.core.network;

import com.garvatro.components.core.PayRequestBuilderFactoryHolder;

import dagger.internal.Factory;

public final class PayRequestBuilder_Factory implements Factory {


    public static PayRequestBuilder_Factory create() {
        return PayRequestBuilderFactoryHolder.payRequestBuilderFactory;
    }

    public static PayRequestBuilder newInstance() {
        return new PayRequestBuilder();
    }

    @Override
    public final PayRequestBuilder get() {
        return newInstance();
    }

}
