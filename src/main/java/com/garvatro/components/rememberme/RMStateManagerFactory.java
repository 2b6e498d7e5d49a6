/*
 * Dagger factory whose get builds a new RMStateManagerImpl with no arguments each time it is
 * called, so repeated calls never share an instance.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.di.RMStateManagerModule;
import com.garvatro.components.rememberme.ui.manager.RMStateManagerImpl;

import dagger.internal.Factory;

public final class RMStateManagerFactory implements Factory {
    public final RMStateManagerModule module;

    public RMStateManagerFactory(RMStateManagerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new RMStateManagerImpl();
    }
}
