/*
 * Draws the card form's save card option: a checkbox with its label and, under it, the remember-me
 * error text when one is set. The view keeps no state of its own. It reads and writes the
 * remember-me object held by a view model, which the injector-filled factory creates.
 */
package com.garvatro.components.card.ui.component.savecard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.rememberme.ResourceIds

/**
 * The card form's save card option: whether the customer asks to save the card to their
 * remember-me account, and why it can't be saved (not signed in).
 */
@Composable
fun SaveCardContainerComponent(
    injector: Injector,
    key: String,
) {
    // The key makes one view model per component key in the view model store, and recompositions
    // with the same key reuse it. The factory is injected here, before the store can call create
    // on it; an uninjected factory throws "Not injected".
    val viewModel: SaveCardContainerViewModel = viewModel(
        key = "SaveCardContainerViewModel-$key",
        factory = SaveCardContainerViewModelFactory().also { injector.inject(it) },
    )
    val rememberMe = viewModel.rememberMe
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Ticking the box writes straight into the remember-me object's checked value, so the
            // same value drives what is drawn on the next recomposition.
            Checkbox(checked = rememberMe.saveCardChecked.value, onCheckedChange = { rememberMe.saveCardChecked.value = it })
            Text(stringResource(ResourceIds.string.cko_card_store_for_remember_me_cta))
        }
        // While the error message is null, nothing is drawn below the row.
        rememberMe.errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** Compose's restart of [SaveCardContainerComponent]. */
fun invokeSaveCardContainerComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::SaveCardContainerComponent, injector, tag, changed, composer)
