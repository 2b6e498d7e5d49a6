/*
 * Dagger factory whose get returns the Function1 from the wrapped provider, cast but otherwise
 * unchanged, so each call yields whatever that provider yields.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RememberMeModule;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;

public final class FunctionProviderFactory implements Factory {
    public final RememberMeModule module;
    public final Provider functionProvider;

    public FunctionProviderFactory(RememberMeModule module, Factory functionProvider) {
        this.module = module;
        this.functionProvider = functionProvider;
    }

    @Override
    public final Object get() {
        return (Function1) functionProvider.get();
    }
}
