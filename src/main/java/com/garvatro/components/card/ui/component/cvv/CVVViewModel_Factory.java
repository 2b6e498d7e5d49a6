/*
 * Builds a CVVViewModel from seven Dagger providers. The constructor and create only store the
 * providers. get() asks each one for a value, casts it, and hands the values to newInstance, which
 * calls the view model's constructor. Unlike the card number factory, it has no label or container
 * mappers and no metadata services, and its style is a plain InputComponentStyle.
 */
package com.garvatro.components.card.ui.component.cvv;

import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CVVViewModel_Factory implements Factory {
  /**
   * Supplies the mapper from InputComponentStyle to InputComponentViewStyle.
   */
  private final Provider inputViewMapperProvider;

  /**
   * Supplies the mapper from InputComponentStyle to InputComponentState. It has the same raw
   * Mapper type as the field above, so the two must not be swapped.
   */
  private final Provider inputStateMapperProvider;

  private final Provider cardValidatorProvider;

  private final Provider paymentStateManagerProvider;

  /**
   * Must yield an InputComponentStyle, the same type that both mappers take as input.
   */
  private final Provider styleProvider;

  private final Provider resourceProviderProvider;

  /**
   * Yields a no-argument callback returning Unit.
   */
  private final Provider onActionProvider;

  /**
   * Does not check the providers for null. A missing one fails only when get() calls it.
   */
  public CVVViewModel_Factory(
      Provider inputViewMapperProvider,
      Provider inputStateMapperProvider,
      Provider cardValidatorProvider,
      Provider paymentStateManagerProvider,
      Provider styleProvider,
      Provider resourceProviderProvider,
      Provider onActionProvider) {
    this.inputViewMapperProvider = inputViewMapperProvider;
    this.inputStateMapperProvider = inputStateMapperProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.styleProvider = styleProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.onActionProvider = onActionProvider;
  }

  /**
   * Calls every provider on each invocation, so each call returns a new view model. A provider
   * bound to the wrong type throws ClassCastException here.
   */
  @Override
  public CVVViewModel get() {
    return newInstance((Mapper) inputViewMapperProvider.get(), (Mapper) inputStateMapperProvider.get(), (CardValidator) cardValidatorProvider.get(), (PaymentStateManager) paymentStateManagerProvider.get(), (InputComponentStyle) styleProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (Function0) onActionProvider.get());
  }

  public static CVVViewModel_Factory create(
      Provider inputViewMapperProvider,
      Provider inputStateMapperProvider,
      Provider cardValidatorProvider,
      Provider paymentStateManagerProvider,
      Provider styleProvider,
      Provider resourceProviderProvider,
      Provider onActionProvider) {
    return new CVVViewModel_Factory(inputViewMapperProvider, inputStateMapperProvider, cardValidatorProvider, paymentStateManagerProvider, styleProvider, resourceProviderProvider, onActionProvider);
  }

  /**
   * The argument order must follow CVVViewModel's constructor, because the two mappers differ only
   * in their generic types.
   */
  public static CVVViewModel newInstance(
      Mapper<InputComponentStyle, InputComponentViewStyle> inputViewMapper,
      Mapper<InputComponentStyle, InputComponentState> inputStateMapper,
      CardValidator cardValidator, PaymentStateManager paymentStateManager,
      InputComponentStyle style, ResourceProvider resourceProvider, Function0<Unit> onAction) {
    return new CVVViewModel(inputViewMapper, inputStateMapper, cardValidator, paymentStateManager, style, resourceProvider, onAction);
  }
}
