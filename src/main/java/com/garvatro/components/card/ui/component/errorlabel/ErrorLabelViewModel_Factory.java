package com.garvatro.components.card.ui.component.errorlabel;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.rememberme.CheckoutRememberMe;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import sb.b_2;
import sb.e_2;

/**
 * Builds an ErrorLabelViewModel from six fields, which are read again on every get() call. It is
 * the only factory here that takes CheckoutRememberMe.
 */
public final class ErrorLabelViewModel_Factory implements b_2 {
  private final e_2 styleProvider;

  private final e_2 labelViewMapperProvider;

  private final e_2 labelStateMapperProvider;

  private final e_2 paymentStateManagerProvider;

  private final e_2 resourceProviderProvider;

  private final e_2 checkoutRememberMeProvider;

  /**
   * Here the style comes first, unlike in the other factories. Callers must follow this order,
   * because every parameter has the same type.
   */
  public ErrorLabelViewModel_Factory(e_2 styleProvider,
      e_2 labelViewMapperProvider,
      e_2 labelStateMapperProvider,
      e_2 paymentStateManagerProvider,
      e_2 resourceProviderProvider,
      e_2 checkoutRememberMeProvider) {
    this.styleProvider = styleProvider;
    this.labelViewMapperProvider = labelViewMapperProvider;
    this.labelStateMapperProvider = labelStateMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkoutRememberMeProvider = checkoutRememberMeProvider;
  }

  @Override
  public ErrorLabelViewModel get() {
    // The style is cast to TextLabelStyle, so an input style passed here throws
    // ClassCastException. The two Mapper casts are raw, so their type arguments go unchecked until
    // the model uses them.
    return newInstance((TextLabelStyle) styleProvider.get(), (Mapper) labelViewMapperProvider.get(), (Mapper) labelStateMapperProvider.get(), (PaymentStateManager) paymentStateManagerProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (CheckoutRememberMe) checkoutRememberMeProvider.get());
  }

  public static ErrorLabelViewModel_Factory create(e_2 styleProvider,
      e_2 labelViewMapperProvider,
      e_2 labelStateMapperProvider,
      e_2 paymentStateManagerProvider,
      e_2 resourceProviderProvider,
      e_2 checkoutRememberMeProvider) {
    return new ErrorLabelViewModel_Factory(styleProvider, labelViewMapperProvider, labelStateMapperProvider, paymentStateManagerProvider, resourceProviderProvider, checkoutRememberMeProvider);
  }

  /**
   * Builds the model directly from ready values. The argument order must match the
   * ErrorLabelViewModel constructor, with the style first and checkoutRememberMe last.
   */
  public static ErrorLabelViewModel newInstance(TextLabelStyle style,
      Mapper<TextLabelStyle, TextLabelViewStyle> labelViewMapper,
      Mapper<TextLabelStyle, TextLabelState> labelStateMapper,
      PaymentStateManager paymentStateManager, ResourceProvider resourceProvider,
      CheckoutRememberMe checkoutRememberMe) {
    return new ErrorLabelViewModel(style, labelViewMapper, labelStateMapper, paymentStateManager, resourceProvider, checkoutRememberMe);
  }
}
