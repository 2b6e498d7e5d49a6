/*
 * Sets the subComponentProvider field on a SaveCardContainerViewModelFactory once the object
 * exists. The constructor or create stores a raw provider. injectMembers passes that provider, not
 * a value from it, to the static setter, so the target decides when and how often to call get.
 */
package com.garvatro.components.card.ui.component.savecard;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveCardContainerViewModelFactory_MembersInjector implements MembersInjector<SaveCardContainerViewModelFactory> {
  // Untyped provider. The unchecked and rawtypes suppressions above cover assigning it to the
  // typed field.
  private final Provider subComponentProviderSource;

  public SaveCardContainerViewModelFactory_MembersInjector(
      Provider subComponentProviderSource) {
    this.subComponentProviderSource = subComponentProviderSource;
  }

  public static MembersInjector<SaveCardContainerViewModelFactory> create(
      Provider subComponentProviderSource) {
    return new SaveCardContainerViewModelFactory_MembersInjector(subComponentProviderSource);
  }

  // The provider itself is injected, not a value obtained from it.
  @Override
  public void injectMembers(SaveCardContainerViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentProviderSource);
  }

  // Writes the field directly, so that field must be visible from this package. The method can be
  // called on its own without an injector.
  public static void injectSubComponentProvider(SaveCardContainerViewModelFactory instance,
      javax.inject.Provider subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
