/*
 * Shows the card-number input in Compose, using a view model that a factory builds from the given
 * injector, and adds a restart entry point and a preview. The view model is stored under a key
 * made from the caller's key. Each distinct key therefore gets its own instance in the surrounding
 * view-model store, and the same key reuses that instance across recompositions.
 */
package com.garvatro.components.card.ui.component.cardnumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.card.ui.component.base.InputComponentViewModelFactory
import com.garvatro.components.card.ui.component.base.RenderCardNumberInput
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewModel
import com.garvatro.components.card.ui.component.cvv.CVVViewModel
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewModel
import com.garvatro.components.ui.view.InputComponentContainerView

@Composable
fun CardNumberComponent(
    injector: Injector,
    key: String,
) {
    val inputComponentViewModelFactory = InputComponentViewModelFactory(injector)
    // The prefix keeps this view model apart from others stored under the same owner, while two
    // components given the same key share one instance.
    val viewModelKey = "CardNumberViewModel-$key"

    val inputComponentViewModel: InputComponentViewModel = viewModel<CardNumberViewModel>(
        key = viewModelKey,
        factory = inputComponentViewModelFactory,
    )

    // The test tag is picked from the concrete view-model type so that UI tests can find the
    // field, and any type not listed here gets null.
    val testTag = when (inputComponentViewModel) {
        is CardNumberViewModel -> "card_number_input"
        is CardHolderNameViewModel -> "card_holder_name_input"
        is ExpiryDateViewModel -> "expiry_date_input"
        is CVVViewModel -> "cvv_input"
        else -> null
    }

    // The card number renders its own input without the container
    if (inputComponentViewModel is CardNumberViewModel) {
        // RenderCardNumberInput is an extension called on the view model itself, and the computed
        // test tag is not passed on this path.
        inputComponentViewModel.RenderCardNumberInput()
    } else {
        // Other view-model types go through the shared container. It gets their style and state,
        // their header and content members as function references, and the chosen test tag.
        InputComponentContainerView(
            style = inputComponentViewModel.style,
            state = inputComponentViewModel.state,
            header = inputComponentViewModel::header,
            content = inputComponentViewModel::content,
            testTag = testTag,
        )
    }
}

/** Compose's restart of [CardNumberComponent]. */
fun invokeCardNumberComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::CardNumberComponent, injector, tag, changed, composer)

@Composable
@Preview(showBackground = true, name = "Default CardNumberComponentPreview")
@PreviewScreenSizes
@PreviewFontScale
fun InputComponentPreview() {
    Surface(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // The preview passes an injector whose inject does nothing with the client it receives, so
        // the factory builds the view model from that injector alone.
        CardNumberComponent(
            object : Injector {
                override fun inject(client: InjectionClient) {
                    // Empty
                }
            },
            "",
        )
    }
}
