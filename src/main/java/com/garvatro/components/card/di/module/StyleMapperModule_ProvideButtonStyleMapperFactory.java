/*
 * Supplies the mapper that turns a ButtonStyle into an InternalButtonViewStyle. It obtains two
 * smaller mappers, one for text labels and one for containers to Compose Modifiers, and hands them
 * to StyleMapperModule.provideButtonStyleMapper. The button mapper is therefore composed from
 * those two. get() resolves both providers, and a null result is rejected with
 * NullPointerException.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StyleMapperModule_ProvideButtonStyleMapperFactory implements Factory<Mapper<ButtonStyle, InternalButtonViewStyle>> {
  private final StyleMapperModule module;

  /**
   * Provides the mapper that turns TextLabelStyle into TextLabelViewStyle, passed to the button
   * mapper for its label part.
   */
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelMapperProvider;

  /**
   * Provides the mapper that turns ContainerStyle into a Compose Modifier, passed to the button
   * mapper for its container part.
   */
  private final Provider<Mapper<ContainerStyle, Modifier>> containerMapperProvider;

  public StyleMapperModule_ProvideButtonStyleMapperFactory(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerMapperProvider) {
    this.module = module;
    this.textLabelMapperProvider = textLabelMapperProvider;
    this.containerMapperProvider = containerMapperProvider;
  }

  public static StyleMapperModule_ProvideButtonStyleMapperFactory create(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerMapperProvider) {
    return new StyleMapperModule_ProvideButtonStyleMapperFactory(module, textLabelMapperProvider, containerMapperProvider);
  }

  public static Mapper<ButtonStyle, InternalButtonViewStyle> provideButtonStyleMapper(
      StyleMapperModule module,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelMapper,
      Mapper<ContainerStyle, Modifier> containerMapper) {
    // The two sub-mappers are passed in order, text label first and then container, to match the
    // module method.
    Mapper<ButtonStyle, InternalButtonViewStyle> mapper = module.provideButtonStyleMapper(textLabelMapper, containerMapper);
    // Throws NullPointerException if the module returned no mapper.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public Mapper<ButtonStyle, InternalButtonViewStyle> get() {
    // Both providers are asked again on every call, so each button mapper receives whatever
    // sub-mappers they return at that time.
    return provideButtonStyleMapper(module, textLabelMapperProvider.get(), containerMapperProvider.get());
  }
}
