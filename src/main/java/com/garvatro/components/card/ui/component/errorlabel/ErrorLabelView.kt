/*
 * Shows the card form's payment error label. Its view model comes from Compose's store through a
 * factory that the injector fills in, under a key built from the given key, so each key gets its
 * own model.
 */
package com.garvatro.components.card.ui.component.errorlabel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.ui.view.TextLabelView

/** The card form's payment error (a decline's reason): the view model that the injector gives. */
@Composable
fun ErrorLabelComponent(
    injector: Injector,
    key: String,
) {
    // The factory is injected before viewModel can call its create, which fails without that.
    val viewModel: ErrorLabelViewModel = viewModel(
        key = "ErrorLabelViewModel-$key",
        factory = ErrorLabelViewModel.ErrorLabelViewModelFactory().also { injector.inject(it) },
    )
    TextLabelView(viewStyle = viewModel.viewStyle, viewState = viewModel.state)
}

/** Compose's restart of [ErrorLabelComponent]. */
fun invokeErrorLabelComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::ErrorLabelComponent, injector, tag, changed, composer)
