/*
 * Builds an ErrorLabelViewModel from six Dagger providers. The constructor and create store the
 * providers. Each get() fetches every value, casts it and passes the values to newInstance, which
 * calls the view model's constructor. Besides the label style and its two mappers, the view model
 * receives the payment state manager, a resource provider and a CheckoutRememberMe instance.
 */
package com.garvatro.components.card.ui.component.errorlabel;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.rememberme.CheckoutRememberMe;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorLabelViewModel_Factory implements Factory {
  /**
   * Must yield a TextLabelStyle, the input type of both label mappers.
   */
  private final Provider styleProvider;

  /**
   * Supplies the mapper from TextLabelStyle to TextLabelViewStyle.
   */
  private final Provider labelViewMapperProvider;

  /**
   * Supplies the mapper from TextLabelStyle to TextLabelState. It has the same raw type as the
   * field above, so the two must not be swapped.
   */
  private final Provider labelStateMapperProvider;

  private final Provider paymentStateManagerProvider;

  private final Provider resourceProviderProvider;

  /**
   * Supplies the CheckoutRememberMe passed as the last constructor argument.
   */
  private final Provider checkoutRememberMeProvider;

  public ErrorLabelViewModel_Factory(Provider styleProvider,
      Provider labelViewMapperProvider,
      Provider labelStateMapperProvider,
      Provider paymentStateManagerProvider,
      Provider resourceProviderProvider,
      Provider checkoutRememberMeProvider) {
    this.styleProvider = styleProvider;
    this.labelViewMapperProvider = labelViewMapperProvider;
    this.labelStateMapperProvider = labelStateMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkoutRememberMeProvider = checkoutRememberMeProvider;
  }

  /**
   * Fetches all six values on every call, so each call builds a new view model. A provider bound
   * to the wrong type throws ClassCastException here.
   */
  @Override
  public ErrorLabelViewModel get() {
    return newInstance((TextLabelStyle) styleProvider.get(), (Mapper) labelViewMapperProvider.get(), (Mapper) labelStateMapperProvider.get(), (PaymentStateManager) paymentStateManagerProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (CheckoutRememberMe) checkoutRememberMeProvider.get());
  }

  public static ErrorLabelViewModel_Factory create(Provider styleProvider,
      Provider labelViewMapperProvider,
      Provider labelStateMapperProvider,
      Provider paymentStateManagerProvider,
      Provider resourceProviderProvider,
      Provider checkoutRememberMeProvider) {
    return new ErrorLabelViewModel_Factory(styleProvider, labelViewMapperProvider, labelStateMapperProvider, paymentStateManagerProvider, resourceProviderProvider, checkoutRememberMeProvider);
  }

  /**
   * Unlike the other view model factories, the style comes first here, and the order must match
   * ErrorLabelViewModel's constructor.
   */
  public static ErrorLabelViewModel newInstance(TextLabelStyle style,
      Mapper<TextLabelStyle, TextLabelViewStyle> labelViewMapper,
      Mapper<TextLabelStyle, TextLabelState> labelStateMapper,
      PaymentStateManager paymentStateManager, ResourceProvider resourceProvider,
      CheckoutRememberMe checkoutRememberMe) {
    return new ErrorLabelViewModel(style, labelViewMapper, labelStateMapper, paymentStateManager, resourceProvider, checkoutRememberMe);
  }
}
