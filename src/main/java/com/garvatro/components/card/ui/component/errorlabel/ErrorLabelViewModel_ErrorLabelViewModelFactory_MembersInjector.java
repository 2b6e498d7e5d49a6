/*
 * Injects the subComponentProvider field of an ErrorLabelViewModelFactory after that object has
 * been constructed. The stored provider is assigned as is, so the factory can draw sub-components
 * from it as often as it needs.
 */
package com.garvatro.components.card.ui.component.errorlabel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector implements MembersInjector<Object> {
  private final Provider subComponentProviderProvider;

  public ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector(
      Provider subComponentProviderProvider) {
    this.subComponentProviderProvider = subComponentProviderProvider;
  }

  public static MembersInjector<Object> create(
      Provider subComponentProviderProvider) {
    return new ErrorLabelViewModel_ErrorLabelViewModelFactory_MembersInjector(subComponentProviderProvider);
  }

  /**
   * Takes Object to fit MembersInjector<Object>. Passing anything other than an
   * ErrorLabelViewModelFactory throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ErrorLabelViewModel.ErrorLabelViewModelFactory) instance);
  }

  // The provider itself is injected, not a value obtained from it.
  public void injectMembers(ErrorLabelViewModel.ErrorLabelViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentProviderProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectSubComponentProvider(
      ErrorLabelViewModel.ErrorLabelViewModelFactory instance,
      javax.inject.Provider subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
