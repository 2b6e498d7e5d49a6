/*
 * Builds a SubmitSavedCardUseCaseRequest through
 * UseCaseModule.provideSubmitSavedCardUseCaseRequest. The constructor stores the module and
 * fourteen providers. Each get() call pulls a value from every provider, creates a new JWTDecoder,
 * and passes these fifteen arguments to the module. get() rejects a null result.
 */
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

import kotlin.jvm.functions.Function2;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitSavedCardUseCaseRequestFactory implements Factory {
    /**
     * Receives the provide call; its method decides how the fifteen arguments are combined.
     */
    public final UseCaseModule useCaseModule;
    public final Provider consumerRepositoryProvider;
    public final Provider tokeniseRepositoryProvider;
    public final Provider stateFlowRepositoryProvider;
    /**
     * Its value is cast to String and passed as the fifth argument.
     */
    public final Provider stringProvider;
    public final Provider composableContentProvider;
    /**
     * Both token flow providers are cast to PrimitiveStateFlowRepository and fill the seventh and
     * eighth arguments. Swapping them still compiles but changes which repository lands where.
     */
    public final Provider tokenStateFlowProvider;
    public final Provider tokenStateFlowProvider2;
    public final Provider mapperProvider;
    public final Provider callbackFunctionProvider;
    public final Provider logDetailsProvider;
    public final Provider rememberMeCallbackProvider;
    public final Provider rmStateManagerProvider;
    public final Provider loggerProvider;
    /**
     * Yields a PrimitiveStateRepository for the last argument. This differs from the flow
     * repository type used for the fourth argument.
     */
    public final Provider stateRepositoryProvider;

    /**
     * Parameters declared as factories or Factory are stored as Provider, so those types
     * must extend Provider for this to compile.
     */
    public SubmitSavedCardUseCaseRequestFactory(UseCaseModule useCaseModule, ConsumerRepositoryFactory consumerRepositoryProvider, TokeniseRepositoryFactory tokeniseRepositoryProvider, Provider stateFlowRepositoryProvider, Factory stringProvider, Factory composableContentProvider, Provider tokenStateFlowProvider, Provider tokenStateFlowProvider2, TokenDetailsMapperFactory mapperProvider, Factory callbackFunctionProvider, Factory logDetailsProvider, Factory rememberMeCallbackProvider, Provider rmStateManagerProvider, Factory loggerProvider, Provider stateRepositoryProvider) {
        // Values are stored as given, with no null checks. A null provider fails only later, in
        // get().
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
        // Java evaluates arguments left to right, so the providers are called in the order listed
        // here. A provider that yields the wrong type throws ClassCastException. The JWTDecoder is
        // created here on each call and is not injected.
        SubmitSavedCardUseCaseRequest provideSubmitSavedCardUseCaseRequest = this.useCaseModule.provideSubmitSavedCardUseCaseRequest(new JWTDecoder(), (ConsumerRepository) this.consumerRepositoryProvider.get(), (TokeniseRepository) this.tokeniseRepositoryProvider.get(), (PrimitiveStateFlowRepository) this.stateFlowRepositoryProvider.get(), (String) this.stringProvider.get(), (Function2<Object, Object, Object>) this.composableContentProvider.get(), (PrimitiveStateFlowRepository) this.tokenStateFlowProvider.get(), (PrimitiveStateFlowRepository) this.tokenStateFlowProvider2.get(), (Mapper) this.mapperProvider.get(), (Function1) this.callbackFunctionProvider.get(), (LogDetails) this.logDetailsProvider.get(), (RememberMeCallback) this.rememberMeCallbackProvider.get(), (RMStateManager) this.rmStateManagerProvider.get(), (Logger) this.loggerProvider.get(), (PrimitiveStateRepository) this.stateRepositoryProvider.get());
        // A null result from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(provideSubmitSavedCardUseCaseRequest, "Cannot return null from a non-@Nullable @Provides method");
        return provideSubmitSavedCardUseCaseRequest;
    }
}
