/*
 * Draws the pay button from its view model. The model comes from Compose's store through an
 * injected factory, keyed per component key, and the Material button takes its shape, colours and
 * modifier from the mapped view style. A click calls pay(). The enabled flag and the label are
 * read from the model's Compose state, so changes the model makes redraw the button.
 */
package com.garvatro.components.card.ui.component.paybutton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags

/** The card form's pay button: the view model that the injector gives; pressing it pays. */
@Composable
fun PayButtonComponent(
    injector: Injector,
    key: String,
) {
    val button: PayButtonViewModel = viewModel(
        key = "PayButtonViewModel-$key",
        factory = PayButtonViewModel.PayButtonFactory().also { injector.inject(it) },
    )
    // The style's modifier comes first; full width and the test tag are added on top of it.
    Button(
        onClick = { button.pay() },
        enabled = button.buttonEnabled.value,
        shape = button.viewStyle.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = button.viewStyle.containerColor,
            contentColor = button.viewStyle.contentColor,
            disabledContainerColor = button.viewStyle.disabledContainerColor,
            disabledContentColor = button.viewStyle.disabledContentColor,
        ),
        modifier = button.viewStyle.modifier.fillMaxWidth().testTag(TestTags.PAY_BUTTON),
    ) {
        Text(button.buttonState.textState.text.value, style = button.viewStyle.textStyle.textStyle)
    }
}

/** Compose's restart of [PayButtonComponent]. */
fun invokePayButtonComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::PayButtonComponent, injector, tag, changed, composer)
