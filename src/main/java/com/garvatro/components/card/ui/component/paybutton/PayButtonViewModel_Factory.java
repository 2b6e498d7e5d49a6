/*
 * Builds PayButtonViewModel objects for Dagger from eleven providers. They cover styling, state
 * mapping, payment state, tokens, resources, the button action, three callbacks and log details.
 * get asks each provider once, in declaration order, and forwards the values to newInstance, which
 * invokes the ViewModel constructor. create only wraps the providers in a new factory. No value is
 * cached, so every get call yields a new ViewModel.
 */
package com.garvatro.components.card.ui.component.paybutton;

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.PaymentButtonAction;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for creating {@link PayButtonViewModel} instances.
 * Used for dependency injection and generated code.
 *
 * @see PayButtonViewModel
 */
public final class PayButtonViewModel_Factory implements Factory<PayButtonViewModel> {
  /**
   * Button style passed to the ViewModel as its first argument. Both mappers below take this same
   * type as their input.
   */
  private final Provider<ButtonStyle> styleProvider;

  /**
   * Maps the button style to its internal view style.
   */
  private final Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider;

  /**
   * Maps the button style to the internal button state, the third constructor argument.
   */
  private final Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderSupplier;

  /**
   * Supplies the PaymentButtonAction handed to the ViewModel unchanged.
   */
  private final Provider<PaymentButtonAction> actionProvider;

  /**
   * Plain no-argument callback returning Unit, separate from the two listeners that follow.
   */
  private final Provider<Function0<Unit>> submitCallbackProvider;

  /**
   * Holds the JVM form of a Kotlin suspend function returning Boolean. It takes a Continuation and
   * returns Object, which is either the Boolean result or the coroutine suspension marker.
   */
  private final Provider<Function1<Continuation<? super Boolean>, Object>> resultListenerProvider;

  /**
   * Listener that receives a CheckoutError and returns Unit.
   */
  private final Provider<Function1<CheckoutError, Unit>> errorListenerProvider;

  /**
   * Supplies the LogDetails passed as the final constructor argument.
   */
  private final Provider<LogDetails> logDetailsProvider;

  public PayButtonViewModel_Factory(Provider<ButtonStyle> styleProvider,
      Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourceProvider> resourceProviderSupplier,
      Provider<PaymentButtonAction> actionProvider,
      Provider<Function0<Unit>> submitCallbackProvider,
      Provider<Function1<Continuation<? super Boolean>, Object>> resultListenerProvider,
      Provider<Function1<CheckoutError, Unit>> errorListenerProvider,
      Provider<LogDetails> logDetailsProvider) {
    this.styleProvider = styleProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.resourceProviderSupplier = resourceProviderSupplier;
    this.actionProvider = actionProvider;
    this.submitCallbackProvider = submitCallbackProvider;
    this.resultListenerProvider = resultListenerProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.logDetailsProvider = logDetailsProvider;
  }

  @Override
  public PayButtonViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order. If one throws,
    // the later providers are never called and no ViewModel is built.
    return newInstance(styleProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), paymentStateManagerProvider.get(), tokenRepositoryProvider.get(), resourceProviderSupplier.get(), actionProvider.get(), submitCallbackProvider.get(), resultListenerProvider.get(), errorListenerProvider.get(), logDetailsProvider.get());
  }

  public static PayButtonViewModel_Factory create(Provider<ButtonStyle> styleProvider,
      Provider<Mapper<ButtonStyle, InternalButtonViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<ButtonStyle, InternalButtonState>> stateMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ResourceProvider> resourceProviderSupplier,
      Provider<PaymentButtonAction> actionProvider,
      Provider<Function0<Unit>> submitCallbackProvider,
      Provider<Function1<Continuation<? super Boolean>, Object>> resultListenerProvider,
      Provider<Function1<CheckoutError, Unit>> errorListenerProvider,
      Provider<LogDetails> logDetailsProvider) {
    // Stores the eleven providers without querying any of them.
    return new PayButtonViewModel_Factory(styleProvider, viewStyleMapperProvider, stateMapperProvider, paymentStateManagerProvider, tokenRepositoryProvider, resourceProviderSupplier, actionProvider, submitCallbackProvider, resultListenerProvider, errorListenerProvider, logDetailsProvider);
  }

  /**
   * The two listener parameters use wildcards. They accept functions whose input is a supertype of
   * Continuation or CheckoutError, and the result listener may return any subtype of Object. The
   * exact types taken from the providers in get fit these bounds.
   */
  public static PayButtonViewModel newInstance(ButtonStyle style,
      Mapper<ButtonStyle, InternalButtonViewStyle> viewStyleMapper,
      Mapper<ButtonStyle, InternalButtonState> stateMapper,
      PaymentStateManager paymentStateManager, TokenRepository tokenRepository,
      ResourceProvider resourceProvider, PaymentButtonAction action,
      Function0<Unit> submitCallback,
      Function1<? super Continuation<? super Boolean>, ? extends Object> resultListener,
      Function1<? super CheckoutError, Unit> errorListener, LogDetails logDetails) {
    // Direct constructor call; the argument order must match the ViewModel constructor.
    return new PayButtonViewModel(style, viewStyleMapper, stateMapper, paymentStateManager, tokenRepository, resourceProvider, action, submitCallback, resultListener, errorListener, logDetails);
  }
}
