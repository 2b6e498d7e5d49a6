package com.garvatro.components.card.ui.component.cardholdername

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponentViewModelFactory
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.components.ui.view.InputComponentContainerView

/** The card form's cardholder's name input: the view model that the injector gives, in the shared container. */
@Composable
fun CardHolderNameComponent(
    injector: Injector,
    key: String,
) {
    // As for the card number, each key has its own view model in the owner's store.
    val viewModel: CardHolderNameViewModel = viewModel(
        key = "CardHolderNameViewModel-$key",
        factory = InputComponentViewModelFactory(injector),
    )
    InputComponentContainerView(
        style = viewModel.style,
        state = viewModel.state,
        header = viewModel::header,
        content = viewModel::content,
        testTag = TestTags.CARD_HOLDER_NAME_INPUT,
    )
}

/** Compose's restart of [CardHolderNameComponent]. */
fun invokeCardHolderNameComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::CardHolderNameComponent, injector, tag, changed, composer)
