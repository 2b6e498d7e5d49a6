package com.garvatro.components.card.ui.component.expirydate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponentViewModelFactory
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.components.ui.view.InputComponentContainerView

/** The card form's expiry date input: the view model that the injector gives, in the shared container. */
@Composable
fun ExpiryDateComponent(
    injector: Injector,
    key: String,
) {
    // As for the card number, each key has its own view model in the owner's store.
    val viewModel: ExpiryDateViewModel = viewModel(
        key = "ExpiryDateViewModel-$key",
        factory = InputComponentViewModelFactory(injector),
    )
    InputComponentContainerView(
        style = viewModel.style,
        state = viewModel.state,
        header = viewModel::header,
        content = viewModel::content,
        testTag = TestTags.EXPIRY_DATE_INPUT,
    )
}

/** Compose's restart of [ExpiryDateComponent]. */
fun invokeExpiryDateComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::ExpiryDateComponent, injector, tag, changed, composer)
