/*
 * Provides a JsonAdapter from UseCaseModule, built from a Moshi obtained through its provider on
 * each get. The result type carries no type argument here, so what the adapter reads is fixed
 * inside the module's errorResponseAdapter method.
 */
package com.garvatro.components.core.di.module;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class UseCaseModule_ErrorResponseAdapterFactory implements Factory<JsonAdapter> {
  private final UseCaseModule module;

  private final Provider<Moshi> moshiProvider;

  public UseCaseModule_ErrorResponseAdapterFactory(UseCaseModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter get() {
    // Moshi is resolved on every call and then passed to the module. A null adapter triggers
    // NullPointerException in the static method below.
    return errorResponseAdapter(module, moshiProvider.get());
  }

  public static UseCaseModule_ErrorResponseAdapterFactory create(UseCaseModule module,
      Provider<Moshi> moshiProvider) {
    return new UseCaseModule_ErrorResponseAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter errorResponseAdapter(UseCaseModule instance, Moshi moshi) {
    JsonAdapter adapter = instance.errorResponseAdapter(moshi);
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
