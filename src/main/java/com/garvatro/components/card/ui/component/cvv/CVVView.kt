package com.garvatro.components.card.ui.component.cvv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponentViewModelFactory
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.components.ui.view.InputComponentContainerView

/** The card form's security code input: the view model that the injector gives, in the shared container. */
@Composable
fun CvvComponent(
    injector: Injector,
    key: String,
) {
    // As for the card number, each key has its own view model in the owner's store.
    val viewModel: CVVViewModel = viewModel(
        key = "CVVViewModel-$key",
        factory = InputComponentViewModelFactory(injector),
    )
    InputComponentContainerView(
        style = viewModel.style,
        state = viewModel.state,
        header = viewModel::header,
        content = viewModel::content,
        testTag = TestTags.CVV_INPUT,
    )
}

/** Compose's restart of [CvvComponent]. */
fun invokeCvvComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::CvvComponent, injector, tag, changed, composer)
