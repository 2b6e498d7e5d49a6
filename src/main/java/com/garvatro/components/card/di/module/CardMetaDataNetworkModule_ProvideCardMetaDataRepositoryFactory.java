/*
 * Builds the CardMetaDataRepository by taking a NetworkApiClientImpl, a response-to-CardMetadata
 * mapper and a Logger from three providers and passing them to
 * CardMetaDataNetworkModule.provideCardMetaDataRepository. The constructor and the static create
 * method take the same arguments in the same order and only store them. get() resolves the
 * providers and delegates to the static provide method, which rejects a null result before
 * returning it.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory implements Factory<CardMetaDataRepository> {
  private final CardMetaDataNetworkModule module;
  private final Provider<NetworkApiClientImpl> networkApiClientImplProvider;

  /**
   * Supplies the mapper that the repository is given for converting CardMetaDataResponse objects
   * into CardMetadata.
   */
  private final Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider;

  private final Provider<Logger> loggerProvider;

  public CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(
      CardMetaDataNetworkModule module, Provider<NetworkApiClientImpl> networkApiClientImplProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.networkApiClientImplProvider = networkApiClientImplProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory create(
      CardMetaDataNetworkModule module, Provider<NetworkApiClientImpl> networkApiClientImplProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(module, networkApiClientImplProvider, mapperProvider, loggerProvider);
  }

  public static CardMetaDataRepository provideCardMetaDataRepository(
      CardMetaDataNetworkModule module, NetworkApiClientImpl networkApiClientImpl,
      Mapper<CardMetaDataResponse, CardMetadata> mapper, Logger logger) {
    CardMetaDataRepository repository = module.provideCardMetaDataRepository(networkApiClientImpl, mapper, logger);
    // Throws NullPointerException if the module returned null, so a bad binding fails during
    // injection rather than later, when the repository is first used.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public CardMetaDataRepository get() {
    // Java evaluates the arguments left to right, so the client provider is asked first, then the
    // mapper, then the logger. Each call asks every provider again and calls the module again.
    return provideCardMetaDataRepository(module, networkApiClientImplProvider.get(), mapperProvider.get(), loggerProvider.get());
  }
}
