/*
 * Assembles the TokenRepository through TokenNetworkModule from nine dependencies: log details,
 * two NetworkApiClientImpl instances, a Logger, two ComposableContent values named as IO and main
 * dispatchers, a CheckoutError handler function, a TokenDetailsResponse-to-TokenDetails mapper and
 * a PaymentStateManager. The constructor or create() stores one raw Provider per dependency. get()
 * resolves all of them in parameter order, casts each to the type provideTokenRepository expects
 * and passes them on. The static method hands the values to the module and refuses a null
 * repository, so callers get either a repository or an exception.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Provider;

import content.ComposableContent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenNetworkModule_ProvideTokenRepositoryFactory implements Factory {
  private final TokenNetworkModule module;

  private final Provider logDetailsProvider;

  private final Provider networkApiClientProvider;

  // This Provider is resolved separately from networkApiClientProvider, although both are cast to
  // NetworkApiClientImpl; get() passes this one as the third argument.
  private final Provider secondNetworkApiClientProvider;

  private final Provider loggerProvider;

  // ioDispatcherProvider and mainDispatcherProvider both yield ComposableContent, so only their
  // positions keep them apart.
  private final Provider ioDispatcherProvider;

  // Must yield a Function1. get() casts it raw, so its CheckoutError parameter and Unit return are
  // not checked when the value is fetched.
  private final Provider errorHandlerProvider;

  private final Provider mainDispatcherProvider;

  private final Provider tokenDetailsMapperProvider;

  private final Provider paymentStateManagerProvider;

  // Fields are assigned in the same order that create() passes them. Every parameter is a
  // Provider, so reordering one list without the other compiles and silently mismatches
  // providers.
  public TokenNetworkModule_ProvideTokenRepositoryFactory(TokenNetworkModule module,
      Provider logDetailsProvider,
      Provider networkApiClientProvider,
      Provider secondNetworkApiClientProvider,
      Provider loggerProvider, Provider ioDispatcherProvider,
      Provider errorHandlerProvider,
      Provider mainDispatcherProvider,
      Provider tokenDetailsMapperProvider,
      Provider paymentStateManagerProvider) {
    this.module = module;
    this.logDetailsProvider = logDetailsProvider;
    this.networkApiClientProvider = networkApiClientProvider;
    this.secondNetworkApiClientProvider = secondNetworkApiClientProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.tokenDetailsMapperProvider = tokenDetailsMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  // Every call re-resolves all nine Providers, so no repository is cached here. A Provider that
  // yields the wrong class fails with a ClassCastException at its cast, after the providers to its
  // left have already been called and before the module is reached.
  @Override
  public TokenRepository get() {
    return provideTokenRepository(module, (LogDetails) logDetailsProvider.get(), (NetworkApiClientImpl) networkApiClientProvider.get(), (NetworkApiClientImpl) secondNetworkApiClientProvider.get(), (Logger) loggerProvider.get(), (ComposableContent) ioDispatcherProvider.get(), (Function1) errorHandlerProvider.get(), (ComposableContent) mainDispatcherProvider.get(), (Mapper) tokenDetailsMapperProvider.get(), (PaymentStateManager) paymentStateManagerProvider.get());
  }

  public static TokenNetworkModule_ProvideTokenRepositoryFactory create(TokenNetworkModule module,
      Provider logDetailsProvider,
      Provider networkApiClientProvider,
      Provider secondNetworkApiClientProvider,
      Provider loggerProvider, Provider ioDispatcherProvider,
      Provider errorHandlerProvider,
      Provider mainDispatcherProvider,
      Provider tokenDetailsMapperProvider,
      Provider paymentStateManagerProvider) {
    return new TokenNetworkModule_ProvideTokenRepositoryFactory(module, logDetailsProvider, networkApiClientProvider, secondNetworkApiClientProvider, loggerProvider, ioDispatcherProvider, errorHandlerProvider, mainDispatcherProvider, tokenDetailsMapperProvider, paymentStateManagerProvider);
  }

  public static TokenRepository provideTokenRepository(TokenNetworkModule instance,
      LogDetails logDetails, NetworkApiClientImpl networkApiClient,
      NetworkApiClientImpl secondNetworkApiClient, Logger logger, ComposableContent ioDispatcher,
      Function1<? super CheckoutError, Unit> errorHandler, ComposableContent mainDispatcher,
      Mapper<TokenDetailsResponse, TokenDetails> tokenDetailsMapper,
      PaymentStateManager paymentStateManager) {
    TokenRepository repository = instance.provideTokenRepository(logDetails, networkApiClient, secondNetworkApiClient, logger, ioDispatcher, errorHandler, mainDispatcher, tokenDetailsMapper, paymentStateManager);
    // The NullPointerException thrown on a null repository surfaces both from get() and from
    // direct calls to this method.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
