package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.rememberme.data.ConsumerRepository;
import com.garvatro.components.rememberme.data.TokeniseRepository;
import com.garvatro.components.rememberme.di.UseCaseModule;
import com.garvatro.components.rememberme.model.RememberMeCallback;
import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest;
import com.garvatro.components.rememberme.ui.manager.RMStateManager;
import com.garvatro.components.rememberme.utils.JWTDecoder;

import kotlin.jvm.functions.Function1;

import functions.ComposableContent;
import inject.FlowProvider;
import inject.Provider2;
import inject.CommonUtils;

/**
 * Assembles a SubmitSavedCardUseCaseRequest from fifteen providers plus a JWTDecoder. The decoder
 * is created fresh on each get() call rather than injected. Every provider is resolved again on
 * each call.
 */
public final class SubmitSavedCardUseCaseRequestFactory implements Provider2 {
    public final UseCaseModule useCaseModule;
    public final FlowProvider consumerRepositoryProvider;
    public final FlowProvider tokeniseRepositoryProvider;
    public final FlowProvider stateFlowRepositoryProvider;
    public final FlowProvider stringProvider;
    public final FlowProvider composableContentProvider;
    public final FlowProvider tokenStateFlowProvider;
    public final FlowProvider tokenStateFlowProvider2;
    public final FlowProvider mapperProvider;
    public final FlowProvider callbackFunctionProvider;
    public final FlowProvider logDetailsProvider;
    public final FlowProvider rememberMeCallbackProvider;
    public final FlowProvider rmStateManagerProvider;
    public final FlowProvider loggerProvider;
    public final FlowProvider stateRepositoryProvider;

    /**
     * Parameters declared as factories or Provider2 are stored as FlowProvider, so those types
     * must extend FlowProvider for this to compile.
     */
    public SubmitSavedCardUseCaseRequestFactory(UseCaseModule useCaseModule, ConsumerRepositoryFactory consumerRepositoryProvider, TokeniseRepositoryFactory tokeniseRepositoryProvider, FlowProvider stateFlowRepositoryProvider, Provider2 stringProvider, Provider2 composableContentProvider, FlowProvider tokenStateFlowProvider, FlowProvider tokenStateFlowProvider2, TokenDetailsMapperFactory mapperProvider, Provider2 callbackFunctionProvider, Provider2 logDetailsProvider, Provider2 rememberMeCallbackProvider, FlowProvider rmStateManagerProvider, Provider2 loggerProvider, FlowProvider stateRepositoryProvider) {
        this.useCaseModule = useCaseModule;
        this.consumerRepositoryProvider = consumerRepositoryProvider;
        this.tokeniseRepositoryProvider = tokeniseRepositoryProvider;
        this.stateFlowRepositoryProvider = stateFlowRepositoryProvider;
        this.stringProvider = stringProvider;
        this.composableContentProvider = composableContentProvider;
        this.tokenStateFlowProvider = tokenStateFlowProvider;
        this.tokenStateFlowProvider2 = tokenStateFlowProvider2;
        this.mapperProvider = mapperProvider;
        this.callbackFunctionProvider = callbackFunctionProvider;
        this.logDetailsProvider = logDetailsProvider;
        this.rememberMeCallbackProvider = rememberMeCallbackProvider;
        this.rmStateManagerProvider = rmStateManagerProvider;
        this.loggerProvider = loggerProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional. The three PrimitiveStateFlowRepository providers share a type,
        // so swapping any two still compiles but hands the module the wrong state. Each provider
        // must return the cast type, or ClassCastException is thrown here.
        SubmitSavedCardUseCaseRequest provideSubmitSavedCardUseCaseRequest = this.useCaseModule.provideSubmitSavedCardUseCaseRequest(new JWTDecoder(), (ConsumerRepository) this.consumerRepositoryProvider.get(), (TokeniseRepository) this.tokeniseRepositoryProvider.get(), (PrimitiveStateFlowRepository) this.stateFlowRepositoryProvider.get(), (String) this.stringProvider.get(), (ComposableContent) this.composableContentProvider.get(), (PrimitiveStateFlowRepository) this.tokenStateFlowProvider.get(), (PrimitiveStateFlowRepository) this.tokenStateFlowProvider2.get(), (Mapper) this.mapperProvider.get(), (Function1) this.callbackFunctionProvider.get(), (LogDetails) this.logDetailsProvider.get(), (RememberMeCallback) this.rememberMeCallbackProvider.get(), (RMStateManager) this.rmStateManagerProvider.get(), (Logger) this.loggerProvider.get(), (PrimitiveStateRepository) this.stateRepositoryProvider.get());
        CommonUtils.checkProvidesNotNull(provideSubmitSavedCardUseCaseRequest);
        return provideSubmitSavedCardUseCaseRequest;
    }
}
