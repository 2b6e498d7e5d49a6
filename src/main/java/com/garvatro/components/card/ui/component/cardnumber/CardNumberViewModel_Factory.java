/*
 * Builds a CardNumberViewModel from sixteen Dagger providers. The constructor and the static
 * create method only store the providers. Each call to get() asks every provider for a value,
 * casts it to the type the view model needs, and passes it to newInstance, which calls the view
 * model's constructor. Whether two view models share a dependency is up to each provider's
 * binding, because this class keeps no instances of its own. newInstance builds a view model
 * directly from ready values, without any providers.
 */
package com.garvatro.components.card.ui.component.cardnumber;

import androidx.compose.ui.Modifier;

import com.garvatro.components.card.model.CardNumberComponentStyle;
import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository;
import com.garvatro.components.card.operations.validator.CardTypeValidator;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CallbackResult;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.interfaces.usecase.UseCase;
import com.garvatro.components.ui.model.CardScheme;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardNumberViewModel_Factory implements Factory {
  /**
   * Supplies the mapper from InputComponentStyle to InputComponentViewStyle, the first constructor
   * argument.
   */
  private final Provider inputViewMapperProvider;

  /**
   * Supplies the mapper from InputComponentStyle to InputComponentState, kept apart from the
   * view-style mapper above.
   */
  private final Provider inputStateMapperProvider;

  /**
   * Supplies the mapper from TextLabelStyle to TextLabelViewStyle.
   */
  private final Provider labelViewMapperProvider;

  /**
   * Supplies the mapper from TextLabelStyle to TextLabelState.
   */
  private final Provider labelStateMapperProvider;

  /**
   * Supplies the mapper that turns a ContainerStyle into a Compose Modifier.
   */
  private final Provider containerModifierMapperProvider;

  private final Provider cardValidatorProvider;

  private final Provider paymentStateManagerProvider;

  /**
   * Must yield a CardNumberComponentStyle, the component-specific style, not a plain
   * InputComponentStyle.
   */
  private final Provider styleProvider;

  private final Provider resourceProviderProvider;

  private final Provider repositoryProvider;

  /**
   * Supplies a UseCase that maps CardMetadata to a Map from CardScheme to ImageStyle.
   */
  private final Provider useCaseProvider;

  private final Provider designTokensProvider;

  /**
   * Yields a no-argument callback returning Unit.
   */
  private final Provider onActionProvider;

  /**
   * Yields a callback that takes CardMetadata and returns a CallbackResult.
   */
  private final Provider metadataCallbackProvider;

  private final Provider localeProvider;

  private final Provider cardTypeValidatorProvider;

  /**
   * Stores the providers in the order they are given and performs no null checks, so a missing
   * provider only fails when get() first calls it.
   */
  public CardNumberViewModel_Factory(
      Provider inputViewMapperProvider,
      Provider inputStateMapperProvider,
      Provider labelViewMapperProvider,
      Provider labelStateMapperProvider,
      Provider containerModifierMapperProvider,
      Provider cardValidatorProvider,
      Provider paymentStateManagerProvider,
      Provider styleProvider,
      Provider resourceProviderProvider,
      Provider repositoryProvider,
      Provider useCaseProvider,
      Provider designTokensProvider, Provider onActionProvider,
      Provider metadataCallbackProvider,
      Provider localeProvider, Provider cardTypeValidatorProvider) {
    this.inputViewMapperProvider = inputViewMapperProvider;
    this.inputStateMapperProvider = inputStateMapperProvider;
    this.labelViewMapperProvider = labelViewMapperProvider;
    this.labelStateMapperProvider = labelStateMapperProvider;
    this.containerModifierMapperProvider = containerModifierMapperProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.styleProvider = styleProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.designTokensProvider = designTokensProvider;
    this.onActionProvider = onActionProvider;
    this.metadataCallbackProvider = metadataCallbackProvider;
    this.localeProvider = localeProvider;
    this.cardTypeValidatorProvider = cardTypeValidatorProvider;
  }

  /**
   * Fetches all sixteen values on every call, in field order, so each call builds a separate view
   * model.
   */
  @Override
  public CardNumberViewModel get() {
    // The casts are unchecked at construction time: a provider bound to the wrong type throws
    // ClassCastException here, on the first get(), not when the factory is created.
    return newInstance((Mapper) inputViewMapperProvider.get(), (Mapper) inputStateMapperProvider.get(), (Mapper) labelViewMapperProvider.get(), (Mapper) labelStateMapperProvider.get(), (Mapper) containerModifierMapperProvider.get(), (CardValidator) cardValidatorProvider.get(), (PaymentStateManager) paymentStateManagerProvider.get(), (CardNumberComponentStyle) styleProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (CardMetaDataRepository) repositoryProvider.get(), (UseCase) useCaseProvider.get(), (DesignTokens) designTokensProvider.get(), (Function0) onActionProvider.get(), (Function1) metadataCallbackProvider.get(), (Locale) localeProvider.get(), (CardTypeValidator) cardTypeValidatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static CardNumberViewModel_Factory create(
      Provider inputViewMapperProvider,
      Provider inputStateMapperProvider,
      Provider labelViewMapperProvider,
      Provider labelStateMapperProvider,
      Provider containerModifierMapperProvider,
      Provider cardValidatorProvider,
      Provider paymentStateManagerProvider,
      Provider styleProvider,
      Provider resourceProviderProvider,
      Provider repositoryProvider,
      Provider useCaseProvider,
      Provider designTokensProvider, Provider onActionProvider,
      Provider metadataCallbackProvider,
      Provider localeProvider, Provider cardTypeValidatorProvider) {
    return new CardNumberViewModel_Factory(inputViewMapperProvider, inputStateMapperProvider, labelViewMapperProvider, labelStateMapperProvider, containerModifierMapperProvider, cardValidatorProvider, paymentStateManagerProvider, styleProvider, resourceProviderProvider, repositoryProvider, useCaseProvider, designTokensProvider, onActionProvider, metadataCallbackProvider, localeProvider, cardTypeValidatorProvider);
  }

  /**
   * The parameter order must match CardNumberViewModel's constructor exactly, because several
   * parameters share the Mapper type and a swap would still compile.
   */
  public static CardNumberViewModel newInstance(
      Mapper<InputComponentStyle, InputComponentViewStyle> inputViewMapper,
      Mapper<InputComponentStyle, InputComponentState> inputStateMapper,
      Mapper<TextLabelStyle, TextLabelViewStyle> labelViewMapper,
      Mapper<TextLabelStyle, TextLabelState> labelStateMapper,
      Mapper<ContainerStyle, Modifier> containerModifierMapper, CardValidator cardValidator,
      PaymentStateManager paymentStateManager, CardNumberComponentStyle style,
      ResourceProvider resourceProvider, CardMetaDataRepository repository,
      UseCase<CardMetadata, Map<CardScheme, ImageStyle>> useCase, DesignTokens designTokens,
      Function0<Unit> onAction, Function1<? super CardMetadata, ? extends CallbackResult> metadataCallback,
      Locale locale, CardTypeValidator cardTypeValidator) {
    return new CardNumberViewModel(inputViewMapper, inputStateMapper, labelViewMapper, labelStateMapper, containerModifierMapper, cardValidator, paymentStateManager, style, resourceProvider, repository, useCase, designTokens, onAction, metadataCallback, locale, cardTypeValidator);
  }
}
