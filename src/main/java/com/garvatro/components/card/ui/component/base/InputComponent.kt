package com.garvatro.components.card.ui.component.base

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.ui.view.InputComponentContainerView

/**
 * A card form input other than the card number: the view model of type [T] that the injector gives,
 * in the shared container with its test tag. As for the card number, each key has its own view model
 * in the owner's store.
 */
@Composable
internal inline fun <reified T : InputComponentViewModel> InputComponent(injector: Injector, key: String, testTag: String) {
    val viewModel: T = viewModel(
        key = "${T::class.java.simpleName}-$key",
        factory = InputComponentViewModelFactory(injector),
    )
    InputComponentContainerView(
        style = viewModel.style,
        state = viewModel.state,
        header = viewModel::header,
        content = viewModel::content,
        testTag = testTag,
    )
}
