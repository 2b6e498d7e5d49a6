/*
 * Dagger factory for RiskManager that holds three untyped providers and resolves them on every
 * get(). newInstance() is the typed path that takes already-resolved dependencies, so callers
 * holding real objects can skip the providers.
 */
package com.garvatro.components.core.risk;

import kotlinx.coroutines.CoroutineScope;

import com.garvatro.components.interfaces.insight.Logger;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RiskManager_Factory implements Factory {
    private final Provider coroutineScope;
    private final Provider logger;
    private final Provider riskFactory;

    /**
     * The argument order is logger, riskFactory, coroutineScope, which differs from the field
     * declaration order. All three are plain Provider, so a swapped argument compiles and only
     * fails at the cast in get().
     */
    public RiskManager_Factory(Provider logger, Provider riskFactory, Provider coroutineScope) {
        this.logger = logger;
        this.riskFactory = riskFactory;
        this.coroutineScope = coroutineScope;
    }

    public static RiskManager_Factory create(Provider logger, Provider riskFactory, Provider coroutineScope) {
        return new RiskManager_Factory(logger, riskFactory, coroutineScope);
    }

    public static RiskManager newInstance(Logger logger, RiskFactory riskFactory, CoroutineScope coroutineScope) {
        return new RiskManager(logger, riskFactory, coroutineScope);
    }

    @Override
    public final RiskManager get() {
        // Each provider is read on every call, in the order logger, risk factory, scope, so get()
        // never reuses an earlier RiskManager.
        Logger logger = (Logger) this.logger.get();
        RiskFactory riskFactory = (RiskFactory) this.riskFactory.get();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope.get();
        return newInstance(logger, riskFactory, coroutineScope);
    }
}
