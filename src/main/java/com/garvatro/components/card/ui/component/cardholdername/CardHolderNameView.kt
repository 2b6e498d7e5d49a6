package com.garvatro.components.card.ui.component.cardholdername

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponent
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags

/** The card form's cardholder's name input: the view model that the injector gives, in the shared container. */
@Composable
fun CardHolderNameComponent(
    injector: Injector,
    key: String,
) = InputComponent<CardHolderNameViewModel>(injector, key, TestTags.CARD_HOLDER_NAME_INPUT)

/** Compose's restart of [CardHolderNameComponent]. */
fun invokeCardHolderNameComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::CardHolderNameComponent, injector, tag, changed, composer)
