/*
 * Builds ExpiryDateViewModel objects for Dagger from seven providers fixed at construction. create
 * wraps the providers in a new factory. get asks each provider for one value and passes the values
 * to newInstance. newInstance calls the ViewModel constructor directly, so a caller that already
 * holds the values can skip the providers. Nothing is cached, so each get call builds a new
 * ViewModel from whatever the providers return at that moment.
 */
package com.garvatro.components.card.ui.component.expirydate;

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

/**
 * Factory for creating {@link ExpiryDateViewModel} instances.
 * Used for dependency injection and generated code.
 *
 * @see ExpiryDateViewModel
 */
public final class ExpiryDateViewModel_Factory implements Factory<ExpiryDateViewModel> {
  /**
   * Mapper from the input style to its view style. Like every provider here, it is asked for a
   * value on each get call, not once when the factory is built.
   */
  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider;

  /**
   * Second mapper over the same input style, producing the component's state instead of its view
   * style.
   */
  private final Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  /**
   * Supplies the InputComponentStyle that the ViewModel receives as its fifth argument.
   */
  private final Provider<InputComponentStyle> styleProvider;

  private final Provider<ResourceProvider> resourceProviderSupplier;

  /**
   * Supplies a no-argument Kotlin function returning Unit, which is passed to the ViewModel as its
   * last argument.
   */
  private final Provider<Function0<Unit>> functionProvider;

  public ExpiryDateViewModel_Factory(
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<InputComponentStyle> styleProvider,
      Provider<ResourceProvider> resourceProviderSupplier,
      Provider<Function0<Unit>> functionProvider) {
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.styleProvider = styleProvider;
    this.resourceProviderSupplier = resourceProviderSupplier;
    this.functionProvider = functionProvider;
  }

  @Override
  public ExpiryDateViewModel get() {
    // Java evaluates these arguments left to right. The providers are therefore queried in
    // declaration order, and an exception from one stops construction before the later providers
    // are asked.
    return newInstance(viewStyleMapperProvider.get(), stateMapperProvider.get(), cardValidatorProvider.get(), paymentStateManagerProvider.get(), styleProvider.get(), resourceProviderSupplier.get(), functionProvider.get());
  }

  public static ExpiryDateViewModel_Factory create(
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> stateMapperProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<InputComponentStyle> styleProvider,
      Provider<ResourceProvider> resourceProviderSupplier,
      Provider<Function0<Unit>> functionProvider) {
    // Only stores the providers; no value is requested from them until get runs.
    return new ExpiryDateViewModel_Factory(viewStyleMapperProvider, stateMapperProvider, cardValidatorProvider, paymentStateManagerProvider, styleProvider, resourceProviderSupplier, functionProvider);
  }

  public static ExpiryDateViewModel newInstance(
      Mapper<InputComponentStyle, InputComponentViewStyle> viewStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> stateMapper,
      CardValidator cardValidator,
      PaymentStateManager paymentStateManager, InputComponentStyle style,
      ResourceProvider resourceProvider, Function0<Unit> function) {
    // A plain constructor call with no provider involved. The argument order must match the
    // ViewModel constructor exactly.
    return new ExpiryDateViewModel(viewStyleMapper, stateMapper, cardValidator, paymentStateManager, style, resourceProvider, function);
  }
}
