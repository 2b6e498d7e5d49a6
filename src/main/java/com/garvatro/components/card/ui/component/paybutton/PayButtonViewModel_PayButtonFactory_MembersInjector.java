/*
 * Fills the subComponentProvider field of a PayButtonViewModel.PayButtonFactory after the object
 * exists. The injector keeps one raw provider, and injectMembers hands that provider object over
 * unchanged. The factory can then ask it for values whenever it needs them.
 */
package com.garvatro.components.card.ui.component.paybutton;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayButtonViewModel_PayButtonFactory_MembersInjector implements MembersInjector<PayButtonViewModel.PayButtonFactory> {
  // Raw type, so the generic type of supplied values is not checked here. This is why the
  // unchecked and rawtypes warnings are suppressed.
  private final Provider subComponentProviderSource;

  public PayButtonViewModel_PayButtonFactory_MembersInjector(
      Provider subComponentProviderSource) {
    this.subComponentProviderSource = subComponentProviderSource;
  }

  public static MembersInjector<PayButtonViewModel.PayButtonFactory> create(
      Provider subComponentProviderSource) {
    return new PayButtonViewModel_PayButtonFactory_MembersInjector(subComponentProviderSource);
  }

  // The provider itself is injected, not a value obtained from it.
  @Override
  public void injectMembers(PayButtonViewModel.PayButtonFactory instance) {
    injectSubComponentProvider(instance, subComponentProviderSource);
  }

  // Static, so an instance can be filled without an injector object. The dagger.internal.Provider
  // from injectMembers fits this parameter because that type extends javax.inject.Provider.
  public static void injectSubComponentProvider(PayButtonViewModel.PayButtonFactory instance,
      javax.inject.Provider subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
