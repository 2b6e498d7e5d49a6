/*
 * Supplies the mapper that turns a CardMetaDataResponse into a CardMetadata, as a Dagger Factory
 * whose get() forwards to a static provide method that builds a new CardMetaDataDetailsMapper each
 * time it runs.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.mapper.CardMetaDataDetailsMapper;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.Factory;

public final class CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory implements Factory<Mapper<CardMetaDataResponse, CardMetadata>> {
  private final CardMetaDataNetworkModule module;

  public CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(
      CardMetaDataNetworkModule module) {
    this.module = module;
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory create(
      CardMetaDataNetworkModule module) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(module);
  }

  /**
   * Can be called without a factory instance; it has no null check because a constructor call
   * cannot return null.
   */
  public static Mapper<CardMetaDataResponse, CardMetadata> provideCardMetaDataDetailsMapper(
      CardMetaDataNetworkModule module) {
    return new CardMetaDataDetailsMapper();
  }

  @Override
  public Mapper<CardMetaDataResponse, CardMetadata> get() {
    // Nothing is cached here, so two get() calls yield two distinct mapper objects.
    return provideCardMetaDataDetailsMapper(module);
  }
}
