package com.garvatro.components.core.risk;

import kotlinx.coroutines.CoroutineScope;

import com.garvatro.components.interfaces.insight.Logger;

import inject.FlowProvider;
import inject.Provider2;

/**
 * Provider for RiskManager. It resolves its three dependencies lazily from the providers given at
 * construction.
 */
public final class RiskManager_Factory implements Provider2 {
    private final FlowProvider coroutineScope;
    private final FlowProvider logger;
    private final FlowProvider riskFactory;

    /**
     * Parameter order (logger, riskFactory, coroutineScope) must match create and newInstance. The
     * fields are declared in a different order, which does not matter.
     */
    public RiskManager_Factory(FlowProvider logger, FlowProvider riskFactory, FlowProvider coroutineScope) {
        this.logger = logger;
        this.riskFactory = riskFactory;
        this.coroutineScope = coroutineScope;
    }

    public static RiskManager_Factory create(FlowProvider logger, FlowProvider riskFactory, FlowProvider coroutineScope) {
        return new RiskManager_Factory(logger, riskFactory, coroutineScope);
    }

    public static RiskManager newInstance(Logger logger, RiskFactory riskFactory, CoroutineScope coroutineScope) {
        return new RiskManager(logger, riskFactory, coroutineScope);
    }

    @Override
    public final RiskManager get() {
        Logger logger = (Logger) this.logger.get();
        RiskFactory riskFactory = (RiskFactory) this.riskFactory.get();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope.get();
        return newInstance(logger, riskFactory, coroutineScope);
    }
}
